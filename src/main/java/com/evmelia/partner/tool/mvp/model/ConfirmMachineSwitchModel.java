/*
 * Splits a machine move into two PartnerService calls. checkForm calls prepareMachineMove with an
 * id, a shop and an entity. submitForm calls doMachineMove with the reason ids, shop, entity and a
 * free-text explanation. Both return the service Observable without transforming it.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.FormApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ConfirmMachineSwitchModel extends BaseModel implements FormApi {
    Gson gson;
    Application application;

    public ConfirmMachineSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitForm(int reasonId, int shopId, int reasonOne, int reasonTwo, int entityId, String reasonExplain) {

        // All six arguments are forwarded in the same order, with no checks.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).doMachineMove(reasonId, shopId, reasonOne, reasonTwo, entityId, reasonExplain);

    }

    @Override
    public Observable<BaseJson> checkForm(int id, int shopId, String entityId) {
        // entityId is a String here but an int in submitForm, so callers supply it in both forms.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).prepareMachineMove(id, shopId, entityId);

    }
}
