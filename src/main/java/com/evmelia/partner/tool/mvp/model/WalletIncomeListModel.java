/*
 * Pages the wallet log through WalletApi.getWalletLogList, forwarding the report type, page number
 * and size, date range and title.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import app.mvp.contract.ReportModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class WalletIncomeListModel extends BaseModel implements ReportModel {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public WalletIncomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * reportType is an Integer forwarded without a null check, so a null filter reaches the
     * service as is. Paging values and date strings are not validated here either.
     */
    @Override
    public Observable<BaseJson> queryReport(Integer reportType, int pageNo, int pageSize,
                                            String beginDate, String endDate, String title) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .getWalletLogList(reportType, pageNo, pageSize, beginDate, endDate, title);
    }
}
