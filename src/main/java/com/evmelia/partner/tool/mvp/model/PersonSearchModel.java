/*
 * Partner search data source: searchPartners chooses one of two PartnerService endpoints by
 * menuType and sends the keyword to that endpoint.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.PartnerSearchModel;
import com.jess.arms.integration.IRepositoryManager;

import api.PartnerService;
import io.reactivex.Observable;

/**
 * PersonSearchModel
 * 合伙人查询
 */
public class PersonSearchModel extends BaseModel implements PartnerSearchModel {

    Gson gson;
    Application application;

    public PersonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> searchPartners(int menuType, String keyword) {
        PartnerService service = mRepositoryManager.obtainRetrofitService(PartnerService.class);
        // menuType 0 calls searchPartners(null, keyword, 0); every other value, such as 1, calls
        // listMerchants with the keyword and fixed remaining arguments.
        return menuType == 0 ? service.searchPartners(null, keyword, 0) : service.listMerchants(null, null, keyword, 0, 0, null, 1, 20);
    }
}
