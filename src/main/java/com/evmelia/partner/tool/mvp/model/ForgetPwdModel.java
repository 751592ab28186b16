/*
 * Drives a password reset under the WithdrawInfoApi contract in two steps. fetchWithdrawInfo
 * requests a captcha for keyword from CommonService, and submitWithdrawInfo sends the new password
 * pair to PartnerApi forgetPassword. Both proxies come from the repository manager, and the
 * observables are returned unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.WithdrawInfoApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class ForgetPwdModel extends BaseModel implements WithdrawInfoApi {
    public ForgetPwdModel(IRepositoryManager apiService) {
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

    /**
     * The literal "forgetPassword" goes as the second argument to mark the captcha's purpose, and
     * verifyId is forwarded third.
     */
    @Override
    public Observable<BaseJson> fetchWithdrawInfo(String keyword, String verifyId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaWithVerifyId(keyword,"forgetPassword",verifyId);
    }


    @Override
    public Observable<BaseJson> submitWithdrawInfo(String keyword, String payPwd,String surePayPwd) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).forgetPassword(keyword,payPwd,surePayPwd);
    }
}
