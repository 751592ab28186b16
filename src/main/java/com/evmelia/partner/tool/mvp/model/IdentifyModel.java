/*
 * Covers a real-name verification flow for the OrderSubmitModel contract using PartnerService,
 * CommonService and PartnerApi. recognizeIdCard submits the two card photo references,
 * sendVerifyCode requests a captcha of type "authname", queryUserInfo reloads the partner profile,
 * and submitRealName posts all the values together.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import api.PartnerService;
import app.mvp.contract.OrderSubmitModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class IdentifyModel extends BaseModel implements OrderSubmitModel {
    public IdentifyModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Teardown order: BaseModel cleanup first, then gson and application are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseJson> recognizeIdCard( String front, String reverse) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).authPhoto(front,reverse);
    }


    @Override
    public Observable<BaseJson> sendVerifyCode() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMessageTypeCaptcha("authname");
    }

    @Override
    public Observable<BaseJson> queryUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    /**
     * All eight arguments reach authName in the order they arrive, including checkbox, level and
     * verifyId.
     */
    @Override
    public Observable<BaseJson> submitRealName(String front, String reverse, String name, String idCard, String captcha, int checkbox, int level, String verifyId) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).authName(front,reverse,name,idCard,captcha,checkbox,level,verifyId);

    }


}
