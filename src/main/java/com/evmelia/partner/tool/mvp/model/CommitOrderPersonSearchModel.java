/*
 * Runs a single keyword search for people through GoodApiService.searchPerson and returns the
 * service's Observable for the caller to subscribe to.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.SearchApi;
import api.GoodApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CommitOrderPersonSearchModel extends BaseModel implements SearchApi {

    Gson gson;
    Application application;


    public CommitOrderPersonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> searchKeyword(String keyword) {

        // The keyword is sent as given, with no trimming or empty check here.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).searchPerson(keyword);
    }
}
