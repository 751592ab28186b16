/*
 * Supplies machine status and machine detail requests from GoodApiService, and each method just
 * forwards its ints and returns the unsent Observable. No values are changed or checked, so -1 or
 * 0 reach the server as passed. The two requests share no state and may run in either order.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.MachineApi;
import io.reactivex.Observable;
import api.GoodApiService;

public class MyShopCouponModel extends BaseModel implements MachineApi {

    Gson gson;
    Application application;

    public MyShopCouponModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchMachineStatus(int i, int less, int shopId) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getMachineStatus(i, less, shopId);
    }

    @Override
    public Observable<BaseJson> fetchMachineDetail(int shopId) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getMachineDetail(shopId);
    }
}
