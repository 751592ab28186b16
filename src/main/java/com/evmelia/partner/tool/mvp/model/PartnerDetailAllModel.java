/*
 * Model with no request methods; onDestroy runs BaseModel's teardown and then nulls the gson and
 * application fields.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * PartnerDetailAllModel
 */
public class PartnerDetailAllModel extends BaseModel {

    Gson gson;
    Application application;

    protected PartnerDetailAllModel() {
        // Hands BaseModel a null repository manager instead of an injected one.
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
