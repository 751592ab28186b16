/*
 * Fetches one withdrawal record by id through WalletApi.getDrawCashDetail. The Observable is
 * returned untouched, so the caller chooses threads and handles errors.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.NoticeModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WalletTakeMoneyDetailModel extends BaseModel implements NoticeModel {
    Gson gson;
    Application application;

    /**
     * Both references are dropped after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public WalletTakeMoneyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is not checked here.
     */
    @Override
    public Observable<BaseJson> queryNotice(int id) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getDrawCashDetail(id);
    }
}
