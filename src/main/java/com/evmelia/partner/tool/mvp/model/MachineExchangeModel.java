/*
 * Backs the machine exchange screen with PartnerService and PartnerApi requests. Each one is built
 * fresh from the repository manager and returned unsubscribed as an Observable of BaseJson. The
 * model keeps no request state, so its methods can be called in any order, and the presenter
 * decides when each request actually runs.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import api.PartnerService;
import app.mvp.contract.OrderModel;
import io.reactivex.Observable;

/**
 * （机具兑换）
 */
public class MachineExchangeModel extends BaseModel implements OrderModel {

    Gson gson = null;
    Application application = null;

    public MachineExchangeModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryOrderCount() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getDefaultAddressFlag();
    }

    /**
     * The service receives i, status and ids in that order, not in the parameter order. created
     * must not be null, because comparing the Integer with 0 unboxes it. A created of 0 is sent as
     * null and any other value, such as 5, is sent as is.
     */
    @Override
    public Observable<BaseJson> queryOrderList(int i, int ids, int status, String deviceType, Integer created, int more, int less) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).applyMachinePointExchange(i, status,  ids, deviceType, created == 0 ? null : created, more, less);
    }

    @Override
    public Observable<BaseJson> queryOrderSummary() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).toApplyMachinePointExchange();
    }

    @Override
    public Observable<BaseJson> queryOrderDetail() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachinePointExchangeStar();
    }


}
