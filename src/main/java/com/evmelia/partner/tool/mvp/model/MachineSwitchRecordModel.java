/*
 * Serves the machine transfer record list. fetchTransactionList pages through
 * listMachineMoveProducts, and cancel sends a record id to cancelMachineMoveProduct. Both calls go
 * to PartnerService and both return unsubscribed Observables.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.OrderApi2;
import io.reactivex.Observable;

public class MachineSwitchRecordModel extends BaseModel implements OrderApi2 {

    Gson gson;
    Application application;

    public MachineSwitchRecordModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * status and limit use -1 to mean none and are then sent as null. For example, (1, 0, -1, 20,
     * "") becomes listMachineMoveProducts(1, 0, null, 20, "").
     */
    @Override
    public Observable<BaseJson> fetchTransactionList(int i, int created, int status, int limit, String s) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachineMoveProducts(i, created, status == -1 ? null : status, limit == -1 ? null : limit, s);
    }

    @Override
    public Observable<BaseJson> cancel(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).cancelMachineMoveProduct(id);
    }
}
