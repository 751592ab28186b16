/*
 * Coupon-redemption history model that declares no request method of its own. onDestroy runs
 * BaseModel's teardown and then nulls the gson and application fields.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MarkerApiC;
import com.jess.arms.integration.IRepositoryManager;

/**
 * ShopCouponHistoryModel
 * 优惠券核销记录
 */
public class ShopCouponHistoryModel extends BaseModel implements MarkerApiC {

    Gson gson;
    Application application;

    public ShopCouponHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
