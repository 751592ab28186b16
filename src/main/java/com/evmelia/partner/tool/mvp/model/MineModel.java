/*
 * Feeds the mine screen from PartnerApi with three reads (partner info, income grade tag info and
 * partner tag info) and two tag-use requests. Each GoodsModel method maps to exactly one endpoint
 * and returns its Observable unsubscribed, so the presenter chooses which calls run and in what
 * order.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.GoodsModel;
import io.reactivex.Observable;

public class MineModel extends BaseModel implements GoodsModel {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards i unchanged to useIncomeGradeTag.
     */
    @Override
    public Observable<BaseJson> queryGoodsByType(int i) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).useIncomeGradeTag(i);
    }

    @Override
    public Observable<BaseJson> queryGoodsCategories() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getIncomeGradeTagInfo();
    }

    @Override
    public Observable<BaseJson> queryGoods() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    /**
     * Always sends 0 to usePartnerTag, just as queryGoodsCount always sends 0 to
     * getPartnerTagInfo; callers cannot choose another value.
     */
    @Override
    public Observable<BaseJson> queryGoodsRanking() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).usePartnerTag(0);
    }

    @Override
    public Observable<BaseJson> queryGoodsCount() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerTagInfo(0);
    }
}
