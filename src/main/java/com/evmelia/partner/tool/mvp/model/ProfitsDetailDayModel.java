/*
 * Daily income statistics source: fetchCourse forwards the statistics type to
 * PartnerService.getIncomeOfDay and returns that Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.CourseApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ProfitsDetailDayModel
 * 收益明细日统计list
 */
public class ProfitsDetailDayModel extends BaseModel implements CourseApi {

    Gson gson;
    Application application;

    public ProfitsDetailDayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchCourse(int incomStatisticsType) {
        // The type reaches the service as given, and no value is mapped to null here.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getIncomeOfDay(incomStatisticsType);
    }
}
