/*
 * Sends a remit confirmation through GoodApiService.confirmRemit. Fixed values fill the positions
 * the caller does not supply.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.ExchangeRecordModel2;
import api.GoodApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ConfirmRemitMoneyModel extends BaseModel  implements ExchangeRecordModel2 {
    Gson gson;
    Application application;

    public ConfirmRemitMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchExchangeRecords(int type, String keyword, int takeType,String recordId) {

        // The second, third and sixth arguments are fixed as an empty string, 0 and 1. Only type,
        // keyword, takeType and recordId come from the caller.
        return mRepositoryManager.obtainRetrofitService(GoodApiService.class).confirmRemit(type,"",0,keyword,takeType,1,recordId);

    }
}
