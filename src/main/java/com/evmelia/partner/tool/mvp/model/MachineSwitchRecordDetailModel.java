/*
 * Fetches the detail of one machine transfer record. fetchRewards passes its three ints straight
 * to getMachineMoveProductDetail on PartnerService, with no mapping of sentinel values.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.RewardApi;
import io.reactivex.Observable;

public class MachineSwitchRecordDetailModel extends BaseModel implements RewardApi {

    Gson gson;
    Application application;

    public MachineSwitchRecordDetailModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The arguments keep their order, so values such as -1 or 0 reach the server exactly as given.
     */
    @Override
    public Observable<BaseJson> fetchRewards(int i, int status, int len) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMachineMoveProductDetail(i, status, len);
    }
}
