/*
 * Script-detail data source: fetchInviteCode forwards one id to PartnerService.getStrategy and
 * returns that Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.InviteApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * StrategyDetailModel
 * 话术详情
 */
public class StrategyDetailModel extends BaseModel implements InviteApi {

    Gson gson;
    Application application;

    public StrategyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchInviteCode(int cdkPartnerId) {
        // cdkPartnerId is passed as given, and no value is mapped to null.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getStrategy(cdkPartnerId);
    }
}
