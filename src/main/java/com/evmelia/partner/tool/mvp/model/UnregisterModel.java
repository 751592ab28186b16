/*
 * Wraps two PartnerApi calls. One sends a captcha to a mobile number under the fixed purpose
 * "partnerOut"; the other submits source, mobile, content and receiver to saveOutPartner.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.MessageApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class UnregisterModel extends BaseModel implements MessageApi {
    Gson gson;
    Application application;
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    public UnregisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchMessageDetail(String mobile) {
        // The purpose string is fixed, so this method can only request captchas for that purpose.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptchaByMobile(mobile,"partnerOut");
    }

    @Override
    public Observable<BaseJson> sendMessage(int source, String mobile, String content, String receiver) {
        // All four values pass through in order, with no checks.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).saveOutPartner(source,mobile,content,receiver);
    }
}
