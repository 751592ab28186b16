/*
 * Covers a phone number change in two requests. First, a captcha is requested for a phone number
 * with the fixed changeMobile tag and the account password. Then the phone, a code and an id are
 * sent to PartnerApi.changeMobile. Each returns the unsubscribed service Observable.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.LoginModel2;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ChangePhoneModel extends BaseModel implements LoginModel2 {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loginByPassword(String phone, String password) {
        // The fixed changeMobile tag goes between phone and password, in
        // sendCaptchaWithCheckInfo's argument order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaWithCheckInfo(phone, "changeMobile", password);
    }

    @Override
    public Observable<BaseJson> loginByCode(String phone, String code, String id) {
        // All three strings pass through unchanged; here id is a string, not a number.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changeMobile(phone, code, id);
    }


}
