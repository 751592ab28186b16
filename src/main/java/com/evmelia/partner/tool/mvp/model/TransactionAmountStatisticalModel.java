/*
 * Reads the same partner day and month data as a POS list query, turning -1 filters into null
 * before calling the service.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.PosModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransactionAmountStatisticalModel extends BaseModel implements PosModel {
    Gson gson;
    Application application;

    /**
     * Base cleanup runs first, then the Gson and Application references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransactionAmountStatisticalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Example: partner 8 and need -1 send 8 and null. The sixth argument is fixed at 0, and
     * beginTime, endTime, dataType and cycle pass through unchanged.
     */
    @Override
    public Observable<BaseJson> queryPosList(int partner, int dataType, int cycle,
                                             int beginTime,
                                             int endTime, int need) {
        // -1 leaves the filter out of the request
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerDataOfDayAndMonth(partner == -1 ? null : partner, dataType, cycle, beginTime,
                        endTime, 0, need == -1 ? null : need);
    }
}
