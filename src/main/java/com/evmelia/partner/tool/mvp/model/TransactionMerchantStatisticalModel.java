/*
 * Serves eight chart queries, each mapped to a PartnerService endpoint, with shared filter
 * handling. partner, target and mac are Integer objects in which -1 means no filter and is sent as
 * null. Month and year use one endpoint and differ only by a 1 or 0 flag; the merchant trend call
 * also carries a fixed 1. Each method returns the service Observable as is, with no caching.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.ChartApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class TransactionMerchantStatisticalModel extends BaseModel implements ChartApi {
    Gson gson;
    Application application;

    /**
     * Releases the two references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public TransactionMerchantStatisticalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The -1 checks unbox partner, target and mac, so a null argument throws NullPointerException;
     * callers must pass -1, not null, to leave a filter out. Example: (-1, 4, -1, 2, "x") sends
     * null, 4, null, 2, "x" to getMerchantIndex.
     */
    @Override
    public Observable<BaseJson> fetchDayChart(Integer partner, Integer target, Integer mac,
                                              int dataType,
                                              String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getMerchantIndex(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, keyword);
    }

    /**
     * Same filter mapping as the day chart, sent to getReachMerchantCountDetail.
     */
    @Override
    public Observable<BaseJson> fetchWeekChart(Integer partner, Integer target, Integer mac,
                                               int dataType,
                                               String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getReachMerchantCountDetail(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, keyword);
    }

    /**
     * Adds a fixed 1 before the keyword. fetchYearChart sends 0 in the same place to the same
     * endpoint, so that flag is the only difference between the two.
     */
    @Override
    public Observable<BaseJson> fetchMonthChart(Integer partner, Integer target, Integer mac,
                                                int dataType,
                                                String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerEveryData(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, 1, keyword);
    }

    /**
     * Identical to the month call except for the 0 flag.
     */
    @Override
    public Observable<BaseJson> fetchYearChart(Integer partner, Integer target, Integer mac,
                                               int dataType,
                                               String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerEveryData(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, 0, keyword);
    }

    /**
     * Forwards the mapped filters to getTradeIndex with no extra flag.
     */
    @Override
    public Observable<BaseJson> fetchCustomChart(Integer partner, Integer target, Integer mac,
                                                 int dataType,
                                                 String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getTradeIndex(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, keyword);
    }

    /**
     * Goes to getMachineMove. fetchPartnerChart sends the same arguments to
     * getMachineMoveEveryData.
     */
    @Override
    public Observable<BaseJson> fetchMachineChart(Integer partner, Integer target, Integer mac,
                                                  int dataType,
                                                  String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getMachineMove(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, keyword);
    }

    /**
     * Same argument handling as fetchMachineChart; only the endpoint differs.
     */
    @Override
    public Observable<BaseJson> fetchPartnerChart(Integer partner, Integer target, Integer mac,
                                                  int dataType,
                                                  String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getMachineMoveEveryData(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, keyword);
    }

    /**
     * Like the month chart, inserts a fixed 1 between dataType and keyword.
     */
    @Override
    public Observable<BaseJson> fetchMerchantChart(Integer partner, Integer target, Integer mac,
                                                   int dataType,
                                                   String keyword) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getReachMerchantCountTrend(partner == -1 ? null : partner, target == -1 ? null : target,
                        mac == -1 ? null : mac, dataType, 1, keyword);
    }
}
