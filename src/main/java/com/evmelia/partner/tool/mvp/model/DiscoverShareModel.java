/*
 * Serves the ReportApi2 contract, like DiscoverModel, but fetchReport reads getPosterTypes from
 * PartnerService rather than a PosterService endpoint. The proxy comes from the repository
 * manager.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ReportApi2;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DiscoverShareModel extends BaseModel implements ReportApi2 {
    public DiscoverShareModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Teardown order: BaseModel cleanup first, then gson and application are nulled so they are
     * not held after destroy.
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
    public Observable<BaseJson> fetchReport() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPosterTypes();
    }

}
