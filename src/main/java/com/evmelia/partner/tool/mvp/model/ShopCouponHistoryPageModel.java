/*
 * Redemption-record data source: fetchStatusHistory loads a page of coupon history by status, and
 * fetchStatusDetail loads one entry. Both call GoodApiService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.MachineStatusApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ShopCouponHistoryPageModel
 * 核销记录详情
 */
public class ShopCouponHistoryPageModel extends BaseModel implements MachineStatusApi {

    Gson gson;
    Application application;

    public ShopCouponHistoryPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStatusHistory(int status, int pageNo, int pageSize) {
        // status, page number and page size are forwarded unchanged, so a status of -1 is sent as
        // -1.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCouponHistoryList(status, pageNo, pageSize);
    }

    @Override
    public Observable<BaseJson> fetchStatusDetail(int merchantId) {
        // The merchantId value goes to getCouponHistoryDetail as given.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCouponHistoryDetail(merchantId);
    }
}
