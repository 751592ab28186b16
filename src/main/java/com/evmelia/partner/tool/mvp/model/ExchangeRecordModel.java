/*
 * Exposes the OrderApi contract through PartnerService requests on point-based machine exchanges,
 * each proxy taken from the repository manager. submitOrder lists exchanges with paging, keyword,
 * sort and status filters, and cancel cancels one exchange by its id.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.OrderApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class ExchangeRecordModel extends BaseModel implements OrderApi {
    public ExchangeRecordModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    /**
     * Only page and size treat -1 as absent and send null; id, keyword, sort and status go through
     * as given. For example, page -1 and size 10 reach the call as null and 10.
     */
    @Override
    public Observable<BaseJson> submitOrder(int id, int page, int size, String keyword, int sort, int status) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachinePointExchanges(id,
                page==-1?null:page,size==-1?null:size,keyword,sort,status);
    }

    @Override
    public Observable<BaseJson> cancel(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).cancelMachinePointExchange(id);
    }

    @Override
    public Observable<BaseJson> fetchOrderDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).refuseMachinePointExchange(id,"");
    }
}
