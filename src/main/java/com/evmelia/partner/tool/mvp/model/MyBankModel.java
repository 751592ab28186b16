/*
 * Loads the bank card list: querySetting, the only request here, calls getBankCards on WalletApi.
 * It returns the Observable without subscribing, so nothing is fetched until the caller
 * subscribes.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.SettingModel2;
import io.reactivex.Observable;

public class MyBankModel extends BaseModel implements SettingModel2{

    Gson gson;
    Application application;

    public MyBankModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> querySetting() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBankCards();
    }
}
