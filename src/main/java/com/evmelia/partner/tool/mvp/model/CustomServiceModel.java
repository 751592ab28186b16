/*
 * Supplies the CategoryApi contract with one network call: fetchChildCategories gets the
 * PartnerService Retrofit proxy from the repository manager and returns its getOnlineQaList
 * observable for the id. Subscribing and threading are left to the caller.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.CategoryApi;
import io.reactivex.Observable;

/**
 * 客服model层，处理网络请求
 */
public class CustomServiceModel extends BaseModel implements CategoryApi {
    public CustomServiceModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Runs BaseModel's teardown first, then clears gson and application so the destroyed model
     * holds neither reference.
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
    public Observable<BaseJson> fetchChildCategories(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getOnlineQaList(id);
    }
}
