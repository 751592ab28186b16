/*
 * Monthly performance data source whose only query, fetchStatistics, forwards its four ints
 * unchanged to PartnerService.getPersonalTimeData.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.StatisticsApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * PerformanceMonthDataModel
 * 月度绩效数据
 */
public class PerformanceMonthDataModel extends BaseModel implements StatisticsApi {

    Gson gson;
    Application application;

    public PerformanceMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStatistics(int recommenderType, int startDate, int endDate, int cycleIndex) {
        // PerformanceDayDataModel uses this same endpoint and argument order, so any difference
        // between day and month data comes from the values the caller passes.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPersonalTimeData(recommenderType, startDate, endDate, cycleIndex);
    }
}
