/*
 * Model with no requests of its own. It holds Gson and Application references, and onDestroy nulls
 * both after the base cleanup.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.EmptyModel;
import com.jess.arms.integration.IRepositoryManager;

public class TakeMoneyResultModel extends BaseModel implements EmptyModel {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TakeMoneyResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
