/*
 * Monthly income statistics source: fetchTradeDetail forwards the statistics type to
 * PartnerService.getIncome and returns that Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.TradeApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ProfitsDetailMonthModel
 * 收益明细月统计list
 */
public class ProfitsDetailMonthModel extends BaseModel implements TradeApi {

    Gson gson;
    Application application;

    public ProfitsDetailMonthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchTradeDetail(int incomStatisticsType) {
        // ProfitsDetailDayModel calls getIncomeOfDay; this method calls getIncome with the same
        // single type argument.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getIncome(incomStatisticsType);
    }
}
