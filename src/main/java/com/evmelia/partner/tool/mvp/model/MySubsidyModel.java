/*
 * Serves the subsidy wallet screen from PartnerApi: fetchTrendSummary loads the wallet with
 * getWallet, and fetchTrend loads its log entries with getWalletLog.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.TrendApi;
import io.reactivex.Observable;

public class MySubsidyModel extends BaseModel implements TrendApi {

    Gson gson;
    Application application;

    public MySubsidyModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * shopId and less are forwarded in the same order with no sentinel handling, so paging and
     * filtering are decided entirely by the caller.
     */
    @Override
    public Observable<BaseJson> fetchTrend(int shopId, int less) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getWalletLog(shopId, less);
    }

    @Override
    public Observable<BaseJson> fetchTrendSummary() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getWallet();
    }
}
