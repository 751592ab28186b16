/*
 * Supplies the order detail screen with three GoodApiService reads for account detail, status and
 * balance. Each one forwards a single int and returns the Observable unsent.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.AccountApi;
import io.reactivex.Observable;
import api.GoodApiService;

public class OrderDetailModel extends BaseModel implements AccountApi {

    Gson gson;
    Application application;

    public OrderDetailModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * status goes to getAccountDetail, while fetchAccountStatus and fetchAccountBalance take an
     * id. All three send their value unchanged, so a caller that needs all three must subscribe to
     * each separately.
     */
    @Override
    public Observable<BaseJson> fetchAccountDetail(int status) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getAccountDetail(status);
    }

    @Override
    public Observable<BaseJson> fetchAccountStatus(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getAccountStatus(id);
    }


    @Override
    public Observable<BaseJson> fetchAccountBalance(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getAccountBalance(id);
    }
}
