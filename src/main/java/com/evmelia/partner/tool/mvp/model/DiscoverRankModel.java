/*
 * Answers the ClaimModel contract with one request: queryClaimStatus passes its id to
 * PosterService getPosRank, taken from the repository manager, and returns that observable
 * unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PosterService;
import app.mvp.contract.ClaimModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DiscoverRankModel extends BaseModel implements ClaimModel {
    public DiscoverRankModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * BaseModel's onDestroy runs first, and then both the gson and application references are
     * cleared.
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
    public Observable<BaseJson> queryClaimStatus(int id) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPosRank(id);
    }
}
