/*
 * Implements the TeamModel contract with three variants of one PosterService call, getPostersList.
 * Each variant fills a different subset of its six arguments and leaves the rest null. The first
 * argument is the caller's page in queryTeamList. In the other two methods it is the constant 1 or
 * 2, and queryTeamDetail moves page to the third position.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PosterService;
import app.mvp.contract.TeamModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DiscoverGalleryModel extends BaseModel implements TeamModel {
    public DiscoverGalleryModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    /**
     * Only the first two slots are filled here. For type 3 the call is getPostersList(1, 3, null,
     * null, null, null).
     */
    @Override
    public Observable<BaseJson> queryTeamCount(int type) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPostersList(1,type,null,null,null,null);
    }

    @Override
    public Observable<BaseJson> queryTeamList(int page, int size, int platform) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPostersList(page,null,null,null,size,platform);
    }

    @Override
    public Observable<BaseJson> queryTeamDetail(int page, int size, int platform) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPostersList(2,null,page,null,size,platform);
    }
}
