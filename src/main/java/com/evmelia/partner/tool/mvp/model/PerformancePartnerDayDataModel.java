/*
 * Partner daily performance model that declares no request method of its own. It keeps the
 * repository manager through BaseModel, and onDestroy runs BaseModel's teardown before nulling the
 * gson and application fields.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MarkerApiB;
import com.jess.arms.integration.IRepositoryManager;

/**
 * PerformancePartnerDayDataModel
 * 合伙人日绩效数据
 */
public class PerformancePartnerDayDataModel extends BaseModel implements MarkerApiB {

    Gson gson;
    Application application;

    public PerformancePartnerDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
