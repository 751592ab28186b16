/*
 * Shop data source: fetchShopList loads shop information, and fetchShopDetail loads the goods list
 * for a shop, optionally by floor. Both call GoodApiService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.ShopApi2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ShopModel
 * 商城
 */
public class ShopModel extends BaseModel implements ShopApi2 {

    Gson gson;
    Application application;

    public ShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchShopList() {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getShopInfo();
    }

    @Override
    public Observable<BaseJson> fetchShopDetail(Integer floor, Integer shopId) {
        // A floor of -1 becomes null, so (-1, 7) calls getShopGoodsList(null, 7). floor must not
        // be null, because comparing an Integer with -1 unboxes it.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getShopGoodsList(floor == -1 ? null : floor, shopId);
    }
}
