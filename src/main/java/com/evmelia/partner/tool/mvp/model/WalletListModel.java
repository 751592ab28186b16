/*
 * Pages the withdrawal list via WalletApi.getDrawCashList, passing pageNo and pageSize straight
 * through.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.CustomerModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WalletListModel extends BaseModel implements CustomerModel {
    Gson gson;
    Application application;

    /**
     * Clears Gson and Application after the base class finishes its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public WalletListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No bounds check: a zero or negative page value goes into the request as given.
     */
    @Override
    public Observable<BaseJson> queryCustomerList(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getDrawCashList(pageNo, pageSize);
    }
}
