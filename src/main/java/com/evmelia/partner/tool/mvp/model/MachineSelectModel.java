/*
 * Loads a filtered, paged list of machines by forwarding fetchFilteredList to listMachines on
 * PartnerService.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.FilteredListApi;
import io.reactivex.Observable;

public class MachineSelectModel extends BaseModel implements FilteredListApi {

    Gson gson;
    Application application;

    public MachineSelectModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * An mId of -1 is replaced by 0, and mId must not be null because comparing the Integer with
     * -1 unboxes it. The service always receives the string "0" as its last argument. For example,
     * (1, q, -1, sn, name, 1, 20, 2) becomes listMachines(1, q, 0, sn, name, 1, 20, 2, "0").
     */
    @Override
    public Observable<BaseJson> fetchFilteredList(int i, String savedQuery, Integer mId, String serialCode, String userName, int pageNum, int pageSize, int deviceType) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachines(i, savedQuery, mId == -1 ? 0 : mId, serialCode, userName, pageNum, pageSize, deviceType, "0");
    }
}
