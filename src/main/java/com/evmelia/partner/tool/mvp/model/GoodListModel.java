/*
 * Meets the PayModel2 contract with one paged request: queryPayList passes page and size to
 * GoodApiService getGoodList, taken from the repository manager, and returns the observable
 * unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.PayModel2;
import api.GoodApiService;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class GoodListModel extends BaseModel implements PayModel2 {
    public GoodListModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Clears gson and application only after BaseModel has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseJson> queryPayList(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getGoodList(page,size);
    }
}
