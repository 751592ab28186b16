/*
 * Order-list data source: queryMemberList fetches a page of orders and queryMemberDetail fetches
 * one order. Each returns the Observable from a GoodApiService call obtained through the
 * repository manager given to the constructor.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.GoodApiService;
import app.mvp.contract.MemberModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * OrderListPageModel
 * 订单列表数据
 */
public class OrderListPageModel extends BaseModel implements MemberModel {

    Gson gson;
    Application application;

    public OrderListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryMemberList(int status, int pageNum, int pageSize) {
        // A status of -1 means no filter and is sent as null, so queryMemberList(-1, 1, 20) calls
        // getOrderList(null, 1, 20); any other status, page number or page size goes through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getOrderList(status == -1 ? null : status, pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryMemberDetail(int orderId) {
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getOrderDetail(orderId);
    }
}
