/*
 * Provides the merchant detail screen with four PartnerService requests keyed by merchantId:
 * getMerchantDetails, getMerchantEveryData, toSameNameMerchantMove and updateMerchantRemark. The
 * requests are independent of each other. Each call builds a new Observable that does nothing
 * until it is subscribed, so the presenter controls when and in what order they run.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.LearnApi;
import io.reactivex.Observable;

/**
 * 商户详情
 */
public class MerchantDetailModel extends BaseModel implements LearnApi {

    Gson gson;
    Application application;

    public MerchantDetailModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Despite the name, this requests toSameNameMerchantMove for the merchant.
     */
    @Override
    public Observable<BaseJson> fetchLearnDetail(int merchantId) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).toSameNameMerchantMove(merchantId);
    }

    @Override
    public Observable<BaseJson> fetchLearnPlan(int merchantId, int type, int more) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantEveryData(merchantId, type, more);

    }

    /**
     * Sends merchantName to updateMerchantRemark rather than looking anything up by name.
     */
    @Override
    public Observable<BaseJson> fetchLearnByName(int merchantId, String merchantName ) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).updateMerchantRemark(merchantId, merchantName);
    }

    @Override
    public Observable<BaseJson> fetchLearnProgress(int merchantId, int status) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantDetails(merchantId, status);

    }


}
