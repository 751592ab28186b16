/*
 * Script-list data source: fetchTransferRecords forwards a page and a type to
 * PartnerService.getStrategies.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.TransferApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * StrategyModel
 * 话术列表
 */
public class StrategyModel extends BaseModel implements TransferApi {

    Gson gson;
    Application application;

    public StrategyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchTransferRecords(int page, int types) {
        // page and types keep their order and values, and no -1 mapping is applied.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getStrategies(page, types);
    }
}
