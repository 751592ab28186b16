/*
 * Runs the partner search: queryMessageList forwards its arguments to searchPartners on
 * PartnerService and returns the Observable without sending it.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.MessageModel;
import io.reactivex.Observable;

public class MachineSearchPersonModel extends BaseModel implements MessageModel {

    Gson gson = null;
    Application application = null;

    public MachineSearchPersonModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * A merId of -1 is sent as null and any other value as is; savedQuery and id pass through
     * unchanged.
     */
    @Override
    public Observable<BaseJson> queryMessageList(int merId, String savedQuery, int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).searchPartners(merId == -1 ? null : merId, savedQuery, id);
    }


}
