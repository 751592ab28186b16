/*
 * Ranking data source: getRankList forwards income type, page number and page size unchanged to
 * PartnerService.getTopList.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ReportApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * RankModel
 * 排行
 */
public class RankModel extends BaseModel implements ReportApi {

    Gson gson;
    Application application;

    public RankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getRankList(int incomeType, int pageNum, int pageSize) {
        // No value is mapped to null, so a type or page size of -1 would reach the service as -1.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getTopList(incomeType, pageNum, pageSize);
    }
}
