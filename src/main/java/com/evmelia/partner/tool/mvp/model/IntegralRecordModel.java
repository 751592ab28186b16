/*
 * Serves the QueryApi contract with one PartnerService request, getPointLogList, which it gets
 * from the repository manager.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.QueryApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class IntegralRecordModel extends BaseModel implements QueryApi {
    public IntegralRecordModel(IRepositoryManager apiService) {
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
     * Only page maps -1 to null. size, type, startProfit, endProfit and keyword go through
     * unchanged, so page -1 with size 20 sends null as the first argument and 20 as the third.
     */
    @Override
    public Observable<BaseJson> fetchRecords(int page, String start, int size, int type, String startProfit, String endProfit, String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPointLogList(page==-1?null:page,"",size,type,startProfit,endProfit,keyword);
    }
}
