/*
 * Launch-screen data source with three CommonService calls: an advertise list, static data and an
 * edition check. Each returns the service's Observable unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import app.mvp.contract.PartnerApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * SplashModel
 * 启动页
 */
public class SplashModel extends BaseModel implements PartnerApi {

    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchPartnerList() {
        // The advertise list is always requested with the fixed argument 4.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAdvertiseList(4);
    }

    @Override
    public Observable<BaseJson> fetchPartnerStats() {
        // getStaticData takes no arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStaticData();
    }

    @Override
    public Observable<BaseJson> searchPartnerByKeyword(String keyword) {
        // The keyword goes to validateEdition with a fixed second argument of 0.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(keyword, 0);
    }
}
