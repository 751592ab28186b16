/*
 * Backs the ActivityApi contract with two PartnerService machine-move requests from the repository
 * manager. createActivity lists moves with paging and filters, and fetchActivityDetail calls
 * cancelMachineMove for the given id.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ActivityApi;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class MachineDeliverRecycleRecordModel extends BaseModel implements ActivityApi {
    public MachineDeliverRecycleRecordModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseJson> fetchActivityDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).cancelMachineMove(id);
    }

    /**
     * An id or status of -1 becomes null, while page, size, type, keyword, parentNo and sort pass
     * as given. For example, id -1 with status 3 sends null as the first argument and 3 as the
     * last.
     */
    @Override
    public Observable<BaseJson> createActivity(int id,int page, int size, int type, String keyword, String parentNo, String sort, int status) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).listMachineMoves(id==-1?null:id,page,size,type,keyword,parentNo,sort,status==-1 ? null: status);
    }
}
