/*
 * Pay-password data source: sendCode and setPayPassword each return one Observable. The first
 * comes from CommonService and the second from PartnerApi.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.AccountModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * SetPwdModel
 * 设置支付密码
 */
public class SetPwdModel extends BaseModel implements AccountModel {

    Gson gson;
    Application application;

    public SetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> sendCode() {
        // This requests a captcha with the fixed type "updatePayPassword". setPayPassword then
        // takes the phone verification code.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .sendMessageTypeCaptcha("updatePayPassword");
    }

    @Override
    public Observable<BaseJson> setPayPassword(String phoneVerificationCode, String payPassword) {
        // Both strings go to PartnerApi.setPayword in the same order, with no length or emptiness
        // checks here.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).setPayword(phoneVerificationCode, payPassword);
    }
}
