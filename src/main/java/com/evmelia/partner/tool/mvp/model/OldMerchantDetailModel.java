/*
 * Serves the older merchant detail screen with three PartnerService requests keyed by merchantId:
 * getMerchantEveryData, getMerchantDetails and updateMerchantRemark. These are the same calls
 * MerchantDetailModel makes, without toSameNameMerchantMove.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.LearnApiBase;
import io.reactivex.Observable;

public class OldMerchantDetailModel extends BaseModel implements LearnApiBase {

    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public OldMerchantDetailModel(IRepositoryManager service) {
        super(service);
    }

    /**
     * type and status keep their positions as the second and third getMerchantEveryData arguments,
     * and no -1 or null mapping is done.
     */
    @Override
    public Observable<BaseJson> fetchLearnPlanBase(int merchantId, int type, int status) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantEveryData(merchantId, type , status);

    }

    @Override
    public Observable<BaseJson> fetchLearnByNameBase(int merchantId, String merchantName) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).updateMerchantRemark(merchantId, merchantName);
    }

    @Override
    public Observable<BaseJson> fetchLearnProgressBase(int merchantId, int status) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantDetails(merchantId, status);

    }

}
