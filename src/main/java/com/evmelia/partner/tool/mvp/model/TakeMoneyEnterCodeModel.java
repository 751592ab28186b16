/*
 * Withdrawal data source: queryTransactionAmount requests a wallet captcha, and submitTransaction
 * creates the cash withdrawal. Both go through WalletApi.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.TransactionModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * TakeMoneyEnterCodeModel
 * 输入提款密码
 */
public class TakeMoneyEnterCodeModel extends BaseModel implements TransactionModel {

    Gson gson;
    Application application;

    public TakeMoneyEnterCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryTransactionAmount(int payConfigId, double originAmount, double originProportion,
                                                       double deductAmount) {
        // None of the four parameters reach the request; it always asks sendWalletCaptcha for the
        // fixed type "drawCash".
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).sendWalletCaptcha("drawCash");
    }

    @Override
    public Observable<BaseJson> submitTransaction(int payConfigId, double originAmount, double originProportion,
                                                  double deductAmount, String password) {
        // All five values, including the password, are forwarded to createDrawCash unchanged and
        // in order, and the doubles are not rounded here.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .createDrawCash(payConfigId, originAmount, originProportion, deductAmount, password);
    }
}
