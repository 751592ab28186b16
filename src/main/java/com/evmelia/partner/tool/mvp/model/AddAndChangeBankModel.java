/*
 * Backs a bank card change. One call requests a message-type captcha tagged changeBankCard from
 * the common service. The other sends the new bank details and a code to
 * PartnerApi.changeBankCard. Both return the service Observable unsubscribed.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.LoginApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class AddAndChangeBankModel extends BaseModel  implements LoginApi {

    Gson gson;
    Application application;

    public AddAndChangeBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchLoginCode() {
        // The fixed tag changeBankCard is the only argument, so no phone number is sent from here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMessageTypeCaptcha("changeBankCard");
    }

    @Override
    public Observable<BaseJson> loginByCode(int bankName, int bankBranch, String bankNumber, String code) {

        // bankName and bankBranch are integer ids; all four values are forwarded in parameter
        // order.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changeBankCard(bankName, bankBranch, bankNumber, code);
    }
}
