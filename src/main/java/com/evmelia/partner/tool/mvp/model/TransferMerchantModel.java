/*
 * Wraps the moveSameNameMerchant request: takes a source and a target and returns its Observable
 * unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ProfitMonthModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransferMerchantModel extends BaseModel implements ProfitMonthModel {
    Gson gson;
    Application application;

    /**
     * Clears both references once the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransferMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the statistical models, source and target get no -1 mapping; both Integers, including
     * null, are forwarded unchanged.
     */
    @Override
    public Observable<BaseJson> fetchProfitByMonth(Integer source, Integer target) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).moveSameNameMerchant(source,target);
    }
}
