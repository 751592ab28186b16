/*
 * Queries the user's machines. submitProduct maps sentinel values to null before calling
 * listMachinesByStatus, and queryProductCategories loads getMyProducts; both go to PartnerService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ProductModel;
import io.reactivex.Observable;

public class MyMachineModel extends BaseModel implements ProductModel {
    Gson gson;
    Application application;

    public MyMachineModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * -1 means none for payMethod, status, searchType and pageSize, and any s containing "-1"
     * (including "-10") becomes an empty string. A pageSize of -1 also nulls payMethod, so
     * payMethod 1 with pageSize -1 sends both as null. searchShopId is ignored and null is sent in
     * its place. payMethod, status and s must not be null.
     */
    @Override
    public Observable<BaseJson> submitProduct(Integer payMethod, String s, Integer status, String s2, String s3, String s4, Integer integer, Integer integer2, int searchType, int pageNum, Double defaultShopId, int searchShopId, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachinesByStatus(payMethod == -1 || pageSize == -1 ? null : payMethod, s.contains("-1") ? "" : s, status == -1 ? null : status, s2, s3, s4, integer, integer2, searchType == -1 ? null : searchType, pageNum, defaultShopId, null, (pageSize == -1) ? null : pageSize);
    }

    @Override
    public Observable<BaseJson> queryProductCategories() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMyProducts();
    }
}
