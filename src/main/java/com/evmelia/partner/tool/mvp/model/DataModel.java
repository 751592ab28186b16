/*
 * Maps the CouponApi contract onto three PartnerService calls obtained through the repository
 * manager. fetchCoupons reads getTeamDetail, while claimCoupon and useCoupon share
 * getPartnerEveryData and differ only in the fifth argument, 0 or 1. In all three, a page or size
 * of -1 is sent as null.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.CouponApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DataModel extends BaseModel implements CouponApi {
    public DataModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;


    /**
     * The second argument of getTeamDetail is fixed at null, so only page and size vary.
     */
    @Override
    public Observable<BaseJson> fetchCoupons(Integer page, Integer size) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getTeamDetail(page==-1?null:page,null,size==-1?null:size);
    }

    @Override
    public Observable<BaseJson> claimCoupon(Integer page, Integer size, int type, String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerEveryData(null,page==-1?null:page,size==-1?null:size,type,0,keyword);
    }

    /**
     * Builds the same request as claimCoupon except that the fixed fifth argument is 1 instead of
     * 0.
     */
    @Override
    public Observable<BaseJson> useCoupon(Integer page, Integer size, int type, String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerEveryData(null,page==-1?null:page,size==-1?null:size,type,1,keyword);
    }
}
