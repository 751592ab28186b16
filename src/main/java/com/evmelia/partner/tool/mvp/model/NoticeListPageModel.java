/*
 * Backs the paged notice list with PartnerApi: submitWithdraw loads a page of notices through
 * listNotices, and fetchWithdrawRecords marks notices read. The Withdraw method names do not
 * describe these calls.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.WithdrawApi;
import io.reactivex.Observable;

public class NoticeListPageModel extends BaseModel implements WithdrawApi {

    Gson gson;
    Application application;

    public NoticeListPageModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitWithdraw(int limit, int shopId, int less, String orderNo) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).listNotices(limit, shopId, less, orderNo);
    }

    /**
     * shopId and less are boxed Integers passed straight on, so a caller may send null for either;
     * NoticeListModel does this for the first position.
     */
    @Override
    public Observable<BaseJson> fetchWithdrawRecords(Integer shopId, Integer less, int less2) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).markNoticeRead(shopId, less, less2);
    }
}
