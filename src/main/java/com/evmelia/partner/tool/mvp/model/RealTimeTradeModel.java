/*
 * Real-time trade data source: getRealTimeTradeList forwards paging, cycle, type, date range and
 * status to PartnerService.getMerchantTradeList.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.CommissionApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * RealTimeTradeModel
 * 实时交易
 */
public class RealTimeTradeModel extends BaseModel implements CommissionApi {

    Gson gson;
    Application application;

    public RealTimeTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getRealTimeTradeList(int pageNum, int pageSize, int cycle, int type, String startDate,
                                                String endDate, int status) {
        // Only status is mapped from -1 to null, so (1, 20, 0, 0, start, end, -1) sends null as
        // the last argument; cycle and type go through even when they are -1.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantTradeList(pageNum, pageSize, cycle, type, startDate, endDate, status == -1 ? null : status);
    }
}
