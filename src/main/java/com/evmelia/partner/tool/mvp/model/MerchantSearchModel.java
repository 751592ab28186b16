/*
 * Looks up a merchant for the merchant search screen. changePassword, despite its name, forwards
 * its two strings unchanged and in order to getMerchantByIdCard on PartnerService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.PasswordApi;
import io.reactivex.Observable;

public class MerchantSearchModel extends BaseModel implements PasswordApi {

    Gson gson;
    Application application;

    public MerchantSearchModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * s and s1 reach the service in the same positions. Nothing is checked or trimmed here, so
     * empty strings are sent as they are.
     */
    @Override
    public Observable<BaseJson> changePassword(String s, String s1) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantByIdCard(s, s1);
    }


}
