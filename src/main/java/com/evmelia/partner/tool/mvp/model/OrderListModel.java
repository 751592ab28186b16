/*
 * Adds no requests of its own: it only connects the repository manager to ContractBaseApi and
 * clears its two field references when destroyed.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ContractBaseApi;

public class OrderListModel extends BaseModel implements ContractBaseApi {

    Gson gson;
    Application application;

    public OrderListModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
