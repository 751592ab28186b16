/*
 * Provides two paged income queries for the ProfileApi contract. Each takes the PartnerService
 * proxy from the repository manager and returns its observable unchanged. fetchProfile reads
 * getIncomeDetail and updateProfile reads getIncomeList; both take the same four arguments and
 * send a keyword or page of -1 as null.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ProfileApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class DataHomeIncomeDataDetailModel extends BaseModel implements ProfileApi {
    public DataHomeIncomeDataDetailModel(IRepositoryManager apiService) {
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
     * Example: type 1, keyword -1 and page 2 reach getIncomeDetail as 1, timeType, null and 2.
     */
    @Override
    public Observable<BaseJson> fetchProfile(int type,String timeType,Integer keyword,Integer page) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getIncomeDetail(type,timeType,keyword==-1?null:keyword,page==-1?null:page);
    }

    @Override
    public Observable<BaseJson> updateProfile(int type,String timeType,Integer keyword,Integer page) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getIncomeList(type,timeType,keyword==-1?null:keyword,page==-1?null:page);
    }
}
