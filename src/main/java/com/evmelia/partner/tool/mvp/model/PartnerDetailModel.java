/*
 * Partner detail data source: queryShareInfo loads team detail, while queryShareList and
 * queryShareStatus both call getPartnerEveryData with the same arguments. The two differ only in
 * the fixed fifth argument, 1 or 0, and all three send null in place of -1 for their optional
 * values.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ShareModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * PartnerDetailModel
 * 合伙人详情
 */
public class PartnerDetailModel extends BaseModel implements ShareModel {

    Gson gson;
    Application application;

    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryShareInfo(Integer userId, Integer pageNum, Integer pageSize) {
        // userId and pageSize must not be null, because comparing an Integer with -1 unboxes it. A
        // -1 becomes null, so (-1, 2, -1) calls getTeamDetail(null, 2, null), while pageNum always
        // passes unchanged.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getTeamDetail(userId == -1 ? null : userId, pageNum, pageSize == -1 ? null : pageSize);
    }

    @Override
    public Observable<BaseJson> queryShareList(Integer userId, Integer cycle, Integer cycleIndex, int pageNum) {
        // userId is passed as is, even when it is -1; only cycle and cycleIndex are mapped from -1
        // to null, and both must be non-null for that comparison.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerEveryData(userId, cycle == -1 ? null : cycle, cycleIndex == -1 ? null : cycleIndex, pageNum, 1, null);
    }

    @Override
    public Observable<BaseJson> queryShareStatus(Integer userId, Integer cycle, Integer cycleIndex, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerEveryData(userId, cycle == -1 ? null : cycle, cycleIndex == -1 ? null : cycleIndex, pageNum, 0, null);
    }
}
