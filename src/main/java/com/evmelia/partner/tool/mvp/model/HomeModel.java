/*
 * Gathers the home screen's requests for the HomeModel2 contract across CommonService, PartnerApi
 * and PartnerService, getting the proxy from the repository manager on every call. No method takes
 * another's result as input, and each returns the service observable unchanged.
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
import app.mvp.contract.HomeModel2;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class HomeModel extends BaseModel implements HomeModel2 {
    public HomeModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * BaseModel's teardown runs first, then gson and application are nulled.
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
    public Observable<BaseJson> queryHomeBanner() {
        // Advertise type 1 supplies the banners, and queryBannerGroup uses type 2 on the same
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAdvertiseList(1);
    }

    /**
     * This is the same getPartnerInfo request that IdentifyModel and LoginModel make, so a change
     * to that endpoint affects all three models.
     */
    @Override
    public Observable<BaseJson> queryUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> queryBannerGroup() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAdvertiseList(2);
    }

    /**
     * type is forwarded unchanged to getIndexData, and no -1-to-null mapping applies here.
     */
    @Override
    public Observable<BaseJson> queryHomeTab(int type) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getIndexData(type);
    }

    @Override
    public Observable<BaseJson> queryHomeStatistic() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getNeoNoticeNum();
    }

    @Override
    public Observable<BaseJson> queryHomeCount() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachinePointExchangeStar();
    }

    @Override
    public Observable<BaseJson> queryCommonProducts() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getAllProducts();
    }


}
