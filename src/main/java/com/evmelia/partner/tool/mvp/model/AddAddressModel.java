/*
 * Wraps three PartnerApi address endpoints behind the ShopApi interface: fetch an address by id,
 * save a new one, and update an existing one. Each method obtains the Retrofit service from the
 * repository manager and returns its Observable unsubscribed, so no request is sent until the
 * caller subscribes.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.ShopApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class AddAddressModel extends BaseModel implements ShopApi {

    Gson gson;
    Application application;

    public AddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The shop id is passed straight through as the id of the address to fetch.
     */
    @Override public Observable<BaseJson> fetchShopDetail(int shopId) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getAddressById(shopId);
    }

    /**
     * The arguments go into saveAddress in the same order. enable is sent as given, with no check
     * here.
     */
    @Override public Observable<BaseJson> createShop(String name, String address,
                                                     String districtId, String detail, int enable) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).saveAddress(name, address, districtId, detail, enable);
    }

    @Override
    public Observable<BaseJson> updateShop(int addressId, String name, String address,
                                           String districtId, String detail, int enable) {

        // Takes the same fields as createShop, with the addressId of the record to change placed
        // first.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).updateAddress(addressId,name, address, districtId, detail, enable);
    }

}
