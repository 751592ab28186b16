/*
 * Split-account record data source: queryRankList loads a page of records of one type, and
 * queryRankDetail loads a detail page for one record. Both calls go to GoodApiService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.RankModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * PaySplitInfoListModel
 * 分账记录
 */
public class PaySplitInfoListModel extends BaseModel implements RankModel2 {

    Gson gson;
    Application application;

    public PaySplitInfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryRankList(int type, int pageNumDetail, int pageSizeDetail) {
        // A page number of -1 is sent as null, so (2, -1, 10) calls getPaySplitInfoList(2, null,
        // 10). Any other page number, including 0, goes through unchanged, as do type and page
        // size.
        if (pageNumDetail == -1) {
            return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getPaySplitInfoList(type, null, pageSizeDetail);
        } else {
            return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getPaySplitInfoList(type, pageNumDetail, pageSizeDetail);
        }
    }

    @Override
    public Observable<BaseJson> queryRankDetail(int paySplitInfoId, int pageNumDetail) {
        // paySplitInfoId and the page number are forwarded unchanged, with no -1 mapping.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getPaySplitInfoDetail(paySplitInfoId, pageNumDetail);
    }
}
