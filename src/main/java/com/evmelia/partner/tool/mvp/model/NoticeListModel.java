/*
 * Handles notice state from PartnerApi: fetchMerchantHome reads the unread notice count and
 * fetchMerchantDetail marks notices read. Both return unsent Observables.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.MerchantHomeModel;
import io.reactivex.Observable;

public class NoticeListModel extends BaseModel implements MerchantHomeModel {
    Gson gson;
    Application application;

    public NoticeListModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchMerchantHome() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getUnreadNoticeNum();
    }

    /**
     * Always passes null as the first markNoticeRead argument and a fixed 3 as the last, with
     * shopId in the middle. NoticeListPageModel calls the same endpoint with all three values
     * taken from its caller.
     */
    @Override
    public Observable<BaseJson> fetchMerchantDetail(int shopId) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).markNoticeRead(null, shopId, 3);
    }


}
