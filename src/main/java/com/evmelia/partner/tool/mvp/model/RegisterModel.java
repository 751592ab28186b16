/*
 * Registration data source: sendVerifyCode asks PartnerApi for a captcha with the fixed type
 * "register", and register submits the account details. Both return the service's Observable
 * unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.RegisterModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * RegisterModel
 * 注册
 */
public class RegisterModel extends BaseModel implements RegisterModel2 {

    Gson gson;
    Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> sendVerifyCode(String mobile, String nickname, String userNum, String addressId) {
        // Three empty strings fill the parameters between the type and userNum, so only mobile,
        // nickname, userNum and addressId vary.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendVerifiedCaptcha(mobile, nickname,
                "register", "", "", "", userNum, addressId);
    }

    @Override
    public Observable<BaseJson> register(String addressId, String address, String mobile, String phoneName, String goodsId) {
        // goodsId goes before phoneName, the reverse of this method's parameter order, and five
        // trailing empty strings fill the remaining parameters. Reordering either side changes
        // which value the server receives.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).registerAccount(addressId, address, mobile,
                goodsId, phoneName, "", "", "", "", "");
    }
}
