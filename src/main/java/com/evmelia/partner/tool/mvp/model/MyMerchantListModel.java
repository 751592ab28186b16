/*
 * Loads the merchant list by passing queryAgentList's filters and paging straight to listMerchants
 * on PartnerService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.AgentModel;
import io.reactivex.Observable;

public class MyMerchantListModel extends BaseModel implements AgentModel {

   Gson gson;
   Application application;

    public MyMerchantListModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type, status and namberSale turn -1 into null; savedQuery, merchantStatus, less, pageNum and
     * pageSize are sent as given. For example, (-1, 2, "", 0, 1, -1, 1, 20) becomes
     * listMerchants(null, 2, "", 0, 1, null, 1, 20).
     */
    @Override
    public Observable<BaseJson> queryAgentList(int type, int status, String savedQuery, int merchantStatus, int less, int namberSale, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMerchants(type == -1 ? null : type, status == -1 ? null : status, savedQuery, merchantStatus, less, namberSale == -1 ? null : namberSale, pageNum, pageSize);
    }
}
