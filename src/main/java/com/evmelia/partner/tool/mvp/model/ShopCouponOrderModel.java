/*
 * Coupon order data source: fetchProfitByDay forwards a year and month to
 * GoodApiService.getCouponOrder and returns that Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.ProfitDayModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ShopCouponOrderModel
 * 优惠券订单
 */
public class ShopCouponOrderModel extends BaseModel implements ProfitDayModel {

    Gson gson;
    Application application;

    public ShopCouponOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchProfitByDay(int year, int month) {
        // Year and month are passed through without any range check or mapping.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCouponOrder(year, month);
    }
}
