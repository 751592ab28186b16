/*
 * Checks a scanned or typed machine serial number with the server, choosing the PartnerService
 * check endpoint from the machine type id. The caller gets an Observable of BaseJson back and
 * sends the request by subscribing.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.SearchModel;
import io.reactivex.Observable;

public class MachineScanCodeModel extends BaseModel implements SearchModel {

    Gson gson;
    Application application;

    public MachineScanCodeModel(IRepositoryManager service) {
        super(service);
    }

    /**
     * Ids 3 and 16, and every id not listed, go to checkHfMachineSn with the id forwarded. 2 goes
     * to checkHkMachineSn, 5 to checkFaceMachineSn and 6 to checkMachineSn, and none of those
     * three receive the id. For example, id 9 behaves like id 3 and calls
     * checkHfMachineSn(searchShopId, keyword, 9).
     */
    @Override
    public Observable<BaseJson> querySearch(int id, int searchShopId, String keyword) {
        if (id == 3 || id == 16) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkHfMachineSn(searchShopId, keyword, id);
        } else if (id == 2) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkHkMachineSn(searchShopId, keyword);
        } else if (id == 5) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkFaceMachineSn(searchShopId, keyword);
        } else if (id == 6) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkMachineSn(searchShopId, keyword);
        }
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkHfMachineSn(searchShopId, keyword, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
