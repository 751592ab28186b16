/*
 * Payment data source: queryCourseList fetches pay information for a payId and page, and
 * queryCourseDetail creates a pay order. Both use GoodApiService calls from the repository
 * manager.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.CourseModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * PayModel
 * 支付
 */
public class PayModel extends BaseModel implements CourseModel {

    Gson gson;
    Application application;

    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryCourseList(int payId, int pageNum) {

        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getPayInfo(payId, pageNum);
    }

    @Override
    public Observable<BaseJson> queryCourseDetail(int videoType, String beginDate, int catalogId, String endDate, int paySettingId, int pageNum) {

        // Arguments keep their order and get no -1 mapping, and an empty string is always appended
        // as the last argument of createPayOrder.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).createPayOrder(videoType, beginDate, catalogId, endDate, paySettingId, pageNum, "");
    }
}
