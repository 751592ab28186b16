/*
 * Result-screen model with no network calls. It only holds Gson and Application references and
 * clears them after the base cleanup when destroyed.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MarkerApiF;
import com.jess.arms.integration.IRepositoryManager;

public class TransferBusinessResultModel extends BaseModel implements MarkerApiF {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransferBusinessResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
