/*
 * Implements the ArticleModel contract for bank card binding. bindBankCard sends page and
 * productNo to PartnerApi authPartnerCard, and queryBankList loads the bank list from
 * CommonService. Both proxies come from the repository manager, and the observables are returned
 * as they are.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.PartnerApi;
import app.mvp.contract.ArticleModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class IdentifyBankModel extends BaseModel implements ArticleModel {
    public IdentifyBankModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Calls BaseModel's teardown before dropping the gson and application references.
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
    public Observable<BaseJson> bindBankCard(int page, String productNo) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).authPartnerCard(page,productNo);
    }

    @Override
    public Observable<BaseJson> queryBankList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanks();
}
}
