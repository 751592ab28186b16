/*
 * Provides two merchant queries. One reads aggregate partner data with no partner or need filter;
 * the other pages merchant records by a start index and a keyword.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ExchangeModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransactionMerchantPageModel extends BaseModel implements ExchangeModel {
    Gson gson;
    Application application;

    public TransactionMerchantPageModel(IRepositoryManager repo) {
        super(repo);
    }


    /**
     * Passes null for partner and for the last argument, and 1 in the sixth slot, where the amount
     * models pass 0.
     */
    @Override
    public Observable<BaseJson> submitExchange(int dataType, int cycle, int beginTime, int endTime) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerDataOfDayAndMonth(null, dataType, cycle, beginTime, endTime, 1, null);
    }

    /**
     * Forwards begin and keyword unchanged and null for the third parameter.
     */
    @Override
    public Observable<BaseJson> queryExchangeRecord(int begin, String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getProductNeoMerchantNum(begin, keyword, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
