/*
 * Routes the GoodsApi contract to PartnerService exchange endpoints and chooses between two
 * families with a status flag. For the cancel, refuse and detail requests, status 1 picks the
 * point-exchange endpoint and any other value picks the plain machine-exchange endpoint, with the
 * same id and arguments. searchGoods lists plain machine exchanges, and fetchGoodsTypes loads the
 * exchange reasons. Every method returns the service observable unchanged.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.GoodsApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class ExchangeRecordPageModel extends BaseModel implements GoodsApi {
    public ExchangeRecordPageModel(IRepositoryManager apiService) {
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
     * Status 1 cancels through cancelMachinePointExchange; 0, 2 or -1 all fall through to
     * cancelMachineExchange.
     */
    @Override
    public Observable<BaseJson> fetchGoodsStock(int id,int status) {
        if(status==1) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).cancelMachinePointExchange(id);
        }else {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).cancelMachineExchange(id);
        }
    }

    /**
     * phoneNo travels as the second argument of whichever refuse endpoint status selects.
     */
    @Override
    public Observable<BaseJson> fetchGoodsPrice(int id, String phoneNo, int status) {
        if(status==1) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).refuseMachinePointExchange(id, phoneNo);
        }else {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).refuseMachineExchange(id, phoneNo);
        }
    }

    @Override
    public Observable<BaseJson> fetchGoodsByType(int id,int status) {
        if(status==1) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachinePointExchangeDetails(id);
        }else {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachineExchangeDetails(id);
        }
    }

    /**
     * A val or status of -1 becomes null, while page, size and keyword pass through, and the last
     * argument is fixed at 0. With val -1 and status 2 the call is listMachineExchanges(id, page,
     * size, null, keyword, 2, 0).
     */
    @Override
    public Observable<BaseJson> searchGoods(int id, int page, int size, boolean op, int val, String keyword, int status, int sort) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachineExchanges(id, page, size,val==-1?null:val,keyword,(status==-1 ? null: status),0);
    }

    @Override
    public Observable<BaseJson> fetchGoodsTypes() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachineExchangeReasons();
    }
}
