/*
 * Requests partner day and month figures through one endpoint, using a flag to decide whether the
 * partner id is sent.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.AuthModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransactionAmountPageModel extends BaseModel implements AuthModel {
    Gson gson;
    Application application;

    /**
     * When reqType is true the partner argument is replaced by null; otherwise it is forwarded. A
     * need of -1 becomes null, and the sixth argument is always 0. Example: reqType false, partner
     * 12, need -1 sends 12 and null.
     */
    @Override
    public Observable<BaseJson> submitAuth(boolean reqType, int partner,
                                           int dataType, int cycle, int beginTime, int endTime,
                                           int need) {
        if (reqType) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                    .getPartnerDataOfDayAndMonth(null, dataType, cycle, beginTime, endTime, 0,
                            need == -1 ? null : need);
        } else {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                    .getPartnerDataOfDayAndMonth(partner, dataType, cycle, beginTime,
                            endTime,
                            0, need == -1 ? null : need);
        }
    }

    /**
     * Clears the two references once the base onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransactionAmountPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
