/*
 * Settings data source whose ten methods each return one Observable: nine call PartnerApi, and
 * queryFinanceByType calls CommonService. What each method does is set by the endpoint it calls,
 * which is noted on each method below.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.FinanceModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * SettingModel
 * 设置
 */
public class SettingModel extends BaseModel implements FinanceModel {

    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitWithdraw(String bankCardUserName, String bankCardNo, String bankName, String idCardNo) {
        // Calls bindWxPartner with the card holder name, card number, bank name and ID card
        // number, in that order.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).bindWxPartner(bankCardUserName, bankCardNo,
                bankName, idCardNo);
    }

    @Override
    public Observable<BaseJson> queryWithdrawFee(String idCard) {
        // Sends the single ID card value to modifyIcon.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).modifyIcon(idCard);
    }

    @Override
    public Observable<BaseJson> queryWithdrawRule() {
        // Calls revokeOutPartner with no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).revokeOutPartner();
    }

    @Override
    public Observable<BaseJson> queryRemoveInfo() {
        // Calls getOutPartnerInfo with no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getOutPartnerInfo();
    }

    @Override
    public Observable<BaseJson> queryFinance() {
        // Calls getPartnerInfo with no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> queryFinanceSummary() {
        // Calls unbindWxPartner with no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).unbindWxPartner();
    }

    @Override
    public Observable<BaseJson> queryFinanceByDate(String email, String password) {
        // Sends email and password to bindEmail in that order.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).bindEmail(email, password);
    }

    @Override
    public Observable<BaseJson> queryFinanceByType(String type) {
        // The type string goes to CommonService.sendEmailCaptcha.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendEmailCaptcha(type);
    }

    @Override
    public Observable<BaseJson> queryFinanceDetail(String verificationCode) {
        // Sends the verification code to logout.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).logout(verificationCode);
    }

    @Override
    public Observable<BaseJson> queryFinanceBalance() {
        // Calls unbindEmail with no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).unbindEmail();
    }
}
