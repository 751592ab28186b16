/*
 * Handles a password change. One call requests a message-type captcha tagged updatepassword from
 * the common service. The other sends the old and new passwords to PartnerApi.changePassword. Both
 * return the service Observable for the caller to subscribe to.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.PasswordModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ChangePwdModel extends BaseModel  implements PasswordModel {

    Gson gson;
    Application application;

    public ChangePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override public Observable<BaseJson> queryPasswordRule() {
        // No argument is taken; the fixed tag updatepassword is all that is sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMessageTypeCaptcha("updatepassword");
    }

    @Override
    public Observable<BaseJson> updatePassword(String oldPassword, String newPassword) {
        // The old password comes before the new one, matching changePassword's order.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changePassword(oldPassword, newPassword);
    }
}
