/*
 * Loads the team list by forwarding fetchPagedOrders to listTeams on PartnerService, with -1
 * mapped to null for the optional filters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.PagedOrderApi;
import io.reactivex.Observable;

public class MyPartnerModel extends BaseModel implements PagedOrderApi {
    Gson gson;
    Application application;

    public MyPartnerModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * more, shopId, store, store3 and less become null when they are -1. username, store2,
     * totalNums and shopId2 are passed unchanged even when -1, and every argument keeps its
     * position.
     */
    @Override
    public Observable<BaseJson> fetchPagedOrders(int more, int shopId, String username, int store, int store2, int store3, int less, int totalNums, int shopId2) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .listTeams(more == -1 ? null : more,  shopId == -1 ? null : shopId, username, store == -1 ? null : store, store2, store3 == -1 ? null : store3, less == -1 ? null : less,  totalNums, shopId2);
    }
}
