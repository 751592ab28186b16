/*
 * Offers two machine move requests. PartnerService.moveMachine takes a type, a customer value and
 * a start and end time. MachineMoveService.toMove takes the customer value and the type. Each
 * returns the service Observable unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.MachineMoveService;
import api.PartnerService;
import app.mvp.contract.SummaryApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ConfirmDeliverRecycleModel extends BaseModel  implements SummaryApi{

    Gson gson;
    Application application;

    public ConfirmDeliverRecycleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchSummary(int type,int customerName, String startTime, String endTime) {

        // startTime and endTime are forwarded as plain strings; no parsing happens here.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).moveMachine(type,customerName,startTime,endTime);
    }

    @Override

    public Observable<BaseJson> fetchSummaryByPeriod(int customerName,int type) {

        // The order here is customerName then type, the reverse of fetchSummary's first two
        // arguments.
        return mRepositoryManager.obtainRetrofitService(MachineMoveService.class).toMove(customerName, type);

    }
}
