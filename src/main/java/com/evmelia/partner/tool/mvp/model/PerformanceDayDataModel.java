/*
 * Daily performance data source with one query, queryWithdrawList, which forwards its four ints to
 * PartnerService.getPersonalTimeData. onDestroy nulls the gson and application fields after
 * BaseModel's teardown.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.WithdrawModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * PerformanceDayDataModel
 * 日绩效数据
 */
public class PerformanceDayDataModel extends BaseModel implements WithdrawModel {

    Gson gson;
    Application application;

    public PerformanceDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryWithdrawList(int recommenderType, int startDate, int endDate, int cycleIndex) {
        // No value is mapped to null here, so the caller supplies every argument, including
        // startDate and endDate as ints.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPersonalTimeData(recommenderType, startDate, endDate, cycleIndex);
    }
}
