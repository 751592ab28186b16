/*
 * Implements the LoginContract requests. It makes two captcha sends through CommonService and a
 * profile fetch and an account login through PartnerApi, with every proxy taken from the
 * repository manager. sendVerifyCode uses the "deviceAuth" purpose, and sendBindCode uses the
 * "login" purpose with a token and verifyId; both pass an empty third argument.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.LoginContract;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class LoginModel extends BaseModel implements LoginContract {
    public LoginModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseJson> sendVerifyCode(String keyword) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaWithCheckInfo(keyword,"deviceAuth","");
    }

    @Override
    public Observable<BaseJson> sendBindCode(String keyword, String token,String verifyId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaWithVaptcha(keyword,"login","",token,verifyId);
    }

    @Override
    public Observable<BaseJson> fetchUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    /**
     * Arguments are reordered on the way out: pwd goes second and code third, the reverse of their
     * order in login's own signature. updateAddress through back follow in their declared order.
     */
    @Override
    public Observable<BaseJson> login(String phone, String code, String pwd, String updateAddress,String originalAddress,String accountName, String idCard, String name, String verifyId,String face,String back) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).loginAccount(phone,pwd,code,updateAddress,originalAddress,accountName,idCard,name,face,back);
    }
}
