/*
 * Both methods call validateEdition on CommonService with the caller's string and differ only in a
 * fixed second argument. The BankCardApi method names do not describe what is sent.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import app.mvp.contract.BankCardApi;
import io.reactivex.Observable;

public class MainModel extends BaseModel implements BankCardApi {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchBankCards(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(s, 2);
    }

    /**
     * Identical to fetchBankCards except that 0 is sent instead of 2.
     */
    @Override
    public Observable<BaseJson> deleteBankCard(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(s, 0);
    }
}
