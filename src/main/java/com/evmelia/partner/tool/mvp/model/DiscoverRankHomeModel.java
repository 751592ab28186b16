/*
 * Implements the DataApi contract with one call: getData gets the PosterService proxy from the
 * repository manager and returns the getPosRankList observable, which takes no arguments.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PosterService;
import app.mvp.contract.DataApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DiscoverRankHomeModel extends BaseModel implements DataApi {
    public DiscoverRankHomeModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Calls BaseModel's teardown before nulling gson and application, so this model keeps neither
     * after it is destroyed.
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
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPosRankList();
    }
}
