/*
 * Holds Gson and Application references but makes no requests. onDestroy runs the base cleanup and
 * then nulls both.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.LearnView;
import com.jess.arms.integration.IRepositoryManager;

public class UpdateModel extends BaseModel implements LearnView {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public UpdateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
