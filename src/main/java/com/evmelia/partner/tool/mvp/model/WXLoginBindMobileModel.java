/*
 * Registers an account and requests a registration captcha through PartnerApi. Its fields use an m
 * prefix, unlike the other models here, but are cleared the same way on destroy.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import api.PartnerApi;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.RealNameApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WXLoginBindMobileModel extends BaseModel implements RealNameApi {
    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public WXLoginBindMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> submitRealName(String realName, String idCard, String mobile, String code) {
        // mobile is passed for both the third and fourth parameters, and the last five are empty
        // strings.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).registerAccount(realName, idCard, mobile, mobile, code, "", "", "", "", "");
    }

    @Override
    public Observable<BaseJson> fetchRealNameStatus(String partnerNo,String origin,String partnerId) {
        // Sends "register" as the third argument and empty strings for the last two.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptcha(partnerNo, origin, "register", partnerId, "", "");
    }
}
