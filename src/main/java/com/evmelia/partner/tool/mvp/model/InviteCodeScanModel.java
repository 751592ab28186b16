/*
 * Declares no request methods: the model only hands the repository manager to BaseModel and, on
 * destroy, runs BaseModel's teardown before clearing gson and application.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.InviteCodeScanApi;

/**
 * model层，处理网络请求
 */
public class InviteCodeScanModel extends BaseModel implements InviteCodeScanApi {
    public InviteCodeScanModel(IRepositoryManager apiService) {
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

}
