/*
 * Shopping-cart data source: all six methods call GoodApiService cart endpoints and forward their
 * arguments unchanged. Together they cover list, detail, summary, delete, select and add.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.AddressModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * ShopCartModel
 * 购物车
 */
public class ShopCartModel extends BaseModel implements AddressModel {

    Gson gson;
    Application application;

    public ShopCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryAddressList(int pageNum, int pageSize) {
        // Page number and page size go to getCartList as given.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCartList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryAddressDetail(int memberId, int pageSize) {
        // memberId and pageSize go to getCartDetail unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCartDetail(memberId, pageSize);
    }

    @Override
    public Observable<BaseJson> queryAddressDefault() {
        // getCartInfo takes no arguments.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getCartInfo();
    }

    @Override
    public Observable<BaseJson> deleteAddress(int deliveryId) {
        // deliveryId is sent to deleteCartItem unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).deleteCartItem(deliveryId);
    }

    @Override
    public Observable<BaseJson> setDefaultAddress(int deliveryId) {
        // deliveryId is sent to selectCartItem unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).selectCartItem(deliveryId);
    }

    @Override
    public Observable<BaseJson> saveAddress(int status, int deliveryId) {
        // addCartItem receives status first and deliveryId second, matching this method's own
        // order.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).addCartItem(status, deliveryId);
    }
}
