/*
 * Looks up one wallet activation detail by id via WalletApi.getActivateDetail and returns the
 * request's Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.CouponModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WalletBonusDetailModel extends BaseModel implements CouponModel {
    Gson gson;
    Application application;

    /**
     * Base cleanup first, then both references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public WalletBonusDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id goes through unchanged. The model adds no caching or error handling, so failures
     * reach the subscriber.
     */
    @Override
    public Observable<BaseJson> queryCouponList(int id) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getActivateDetail(id);
    }
}
