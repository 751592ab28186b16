/*
 * Backs a cash-withdrawal flow with wallet and partner requests. Each method builds the Retrofit
 * service from the repository manager and returns its Observable unchanged, so nothing is sent
 * until the caller subscribes. A withdrawal takes two calls: submitTrade requests a wallet
 * captcha, then submitTradeWithNote sends the amounts together with that captcha.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import api.WalletApi;
import app.mvp.contract.RealTimeTradeApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TakeMoneyModel extends BaseModel implements RealTimeTradeApi {
    Gson gson;
    Application application;

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so the model
     * keeps neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TakeMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchRealTimeTradeList() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseJson> getRegisterState() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).checkIsRegisterLinkinq();
    }

    /**
     * Sends only the fixed purpose "drawCash" to sendWalletCaptcha. Of the two submit methods,
     * only submitTradeWithNote forwards the type and amounts.
     */
    @Override
    public Observable<BaseJson> submitTrade(int drawType, double drawMoney, double gatherMoney, double walletMoney) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).sendWalletCaptcha("drawCash");
    }

    @Override
    public Observable<BaseJson> submitTradeWithNote(int drawType, double drawMoney, double gatherMoney, double walletMoney,
                                                    String captcha) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .createDrawCash(drawType, drawMoney, gatherMoney, walletMoney, captcha);
    }

    @Override
    public Observable<BaseJson> getMyBank() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBankCards();
    }
}
