/*
 * Wraps three GoodApiService calls: a recharge rule lookup, an order commit and a record query.
 * Before the commit and the query, marker values are turned into null: -1 for shopId and
 * flowTypeId, and 0 for discountId. All other arguments pass through unchanged in order.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.RechargeModel;
import api.GoodApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CommitOrderModel extends BaseModel implements RechargeModel {
    Gson gson;
    Application application;


    public CommitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson> queryRechargeRule(Integer areaId, Integer type) {
        // areaId and type may be null and are forwarded as they are.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getRechargeRule(areaId, type);
    }

    /** 提交订单 submitRecharge */
    @Override
    public Observable<BaseJson> submitRecharge(int shopId, int type, int areaId,
                                               String number, Integer discountId, String linkName,
                                               String linkPhone, String address, String province,
                                               String city, String area) {
        // For example, shopId -1 and discountId 0 send null for both, while shopId 12 and
        // discountId 3 are sent as given. discountId must not be null, because comparing it with 0
        // unboxes it.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).commitOrder(shopId == -1 ? null : shopId, type, areaId, number,
                discountId == 0 ? null : discountId, linkName, linkPhone, address, province, city, area);
    }

    @Override public Observable<BaseJson> queryRechargeRecord(Integer shopId,Integer flowTypeId, int customerName, int orderStatus, int wayId, String order) {
        // shopId and flowTypeId must not be null, since comparing them with -1 unboxes them; -1 in
        // either becomes null.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).getRechargeRecord(shopId == -1 ? null : shopId,
                flowTypeId == -1 ? null : flowTypeId, customerName, orderStatus, wayId, order);
    }


}
