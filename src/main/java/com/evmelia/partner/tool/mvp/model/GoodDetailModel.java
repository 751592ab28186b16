/*
 * Answers the StatisticsModel contract with two GoodApiService calls from the repository manager.
 * queryStatistics fetches good detail rows for a page, size and type, and queryStatisticsSummary
 * fetches the matching summary from page and type alone.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.StatisticsModel;
import api.GoodApiService;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class GoodDetailModel extends BaseModel implements StatisticsModel {
    public GoodDetailModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Runs BaseModel's teardown before clearing gson and application, so neither stays referenced
     * after destroy.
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
    public Observable<BaseJson> queryStatistics(int page, int size,int type) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getGoodDetail(page,size,type);
    }

    @Override
    public Observable<BaseJson> queryStatisticsSummary(int page,int type) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getGoodDetailSummary(page,type);
    }
}
