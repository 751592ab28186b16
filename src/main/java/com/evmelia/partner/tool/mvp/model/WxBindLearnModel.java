/*
 * Exposes one PartnerApi call, unbindWxPartner, through the fetchConfig method of its interface.
 * It takes no arguments and returns the service Observable directly.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.ConfigApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WxBindLearnModel extends BaseModel implements ConfigApi {
    Gson gson;
    Application application;

    /**
     * Nulls both references once the base onDestroy returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public WxBindLearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The returned Observable is not shared, so subscribing to it twice sends the request twice.
     */
    @Override
    public Observable<BaseJson> fetchConfig() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).unbindWxPartner();
    }
}
