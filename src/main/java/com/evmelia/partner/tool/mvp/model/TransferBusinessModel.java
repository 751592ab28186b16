/*
 * Loads a merchant by id and changes a merchant relation from a source to a target. Each is a
 * single PartnerService call whose Observable is returned without changes.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.DetailApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransferBusinessModel extends BaseModel implements DetailApi {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransferBusinessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 根据id查商户信息
     */
    @Override
    public Observable<BaseJson> fetchDetail(int id) {
        // The id is passed as given; no -1 mapping applies here.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMerchantById(id);
    }

    /**
     * 转移模式
     */
    @Override
    public Observable<BaseJson> fetchDetailPage(int source, int target) {
        // source and target are forwarded in that order, so callers must keep the endpoint's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).changeMerchantRelation(source,target);
    }
}
