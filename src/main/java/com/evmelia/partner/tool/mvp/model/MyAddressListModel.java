/*
 * Backs the address list screen with PartnerApi: queryBankList loads the partner's addresses and
 * queryBankByCard removes one.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerApi;
import app.mvp.contract.BankModel;
import io.reactivex.Observable;

public class MyAddressListModel extends BaseModel implements BankModel {

    Gson gson;
    Application application;

    public MyAddressListModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Despite its name, this sends s to deleteAddress, so calling it removes the address
     * identified by s rather than looking anything up.
     */
    @Override
    public Observable<BaseJson> queryBankByCard(String s) {
       return mRepositoryManager.obtainRetrofitService(PartnerApi.class).deleteAddress(s);
    }

    @Override
    public Observable<BaseJson> queryBankList() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerAddresses();
    }
}
