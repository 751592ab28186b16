/*
 * Turns a confirmation on the machine exchange screen into one exchangingMachinePoints request on
 * PartnerService. The Observable goes back to the caller, which subscribes to send it and reads
 * the BaseJson reply.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.SettingApi;
import io.reactivex.Observable;

/**
 * （机具兑换后）确认页
 */
public class MachineExchangeConfirmModel extends BaseModel implements SettingApi {

    Gson gson = null;
    Application application = null;

    public MachineExchangeConfirmModel(IRepositoryManager service) {
        super(service);
    }

    /**
     * The first argument i is not used; only ids and deviceType reach the service.
     */
    @Override
    public Observable<BaseJson> updateSetting(int i, int ids, String deviceType) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).exchangingMachinePoints(ids, deviceType);
    }
}
