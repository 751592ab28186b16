/*
 * Satisfies the ProfileModel contract with a single request that takes no parameters: queryProfile
 * gets the PartnerService proxy from the repository manager and returns the getWaitGrantIncome
 * observable as it is.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ProfileModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DataSaveMoneyListModel extends BaseModel implements ProfileModel {
    public DataSaveMoneyListModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * BaseModel's teardown runs before gson and application are set to null, so the model drops
     * both references on destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseJson> queryProfile() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getWaitGrantIncome();
    }
}
