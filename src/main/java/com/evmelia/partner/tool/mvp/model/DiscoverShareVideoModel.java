/*
 * Backs the ProfitApi contract with two PosterService calls taken from the repository manager.
 * fetchProfitList pages through getPostersList with a keyword filter, and fetchProfitDetail
 * forwards the platform value to addPosterShare.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PosterService;
import app.mvp.contract.ProfitApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DiscoverShareVideoModel extends BaseModel implements ProfitApi {
    public DiscoverShareVideoModel(IRepositoryManager apiService) {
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
     * Slots two and three of getPostersList stay null and keyword fills the fourth.
     * DiscoverGalleryModel's queries leave that fourth slot null.
     */
    @Override
    public Observable<BaseJson> fetchProfitList(int page, String keyword, int size, int platform) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).getPostersList(page,null,null,keyword,size,platform);
    }

    @Override
    public Observable<BaseJson> fetchProfitDetail(int platform) {
        return mRepositoryManager.obtainRetrofitService(PosterService.class).addPosterShare(platform);
    }
}
