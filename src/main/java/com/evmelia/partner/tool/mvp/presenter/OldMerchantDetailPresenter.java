/*
 * Backs the merchant detail screen with three independent requests. loadMoneyChart turns a paged
 * response into a list of MoneyChartBean for the chart. loadMerchantInit builds a MerchantInitBean
 * and adds an isMoveProduct flag read from the response's expand data. updateMerchant sends a new
 * name and calls showChartEmpty on success. Each runs on io, delivers on the main thread and is
 * bound to the view's lifecycle; none shows a loading indicator.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.LearnApiBase;
import app.mvp.contract.MerchantChartView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MerchantInitBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 商户详情界面的中介
 */

public class OldMerchantDetailPresenter extends BasePresenter<LearnApiBase, MerchantChartView> {
    /**
     * Passed to each ErrorHandleSubscriber; cleared together with the other three fields in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public OldMerchantDetailPresenter(LearnApiBase modal, MerchantChartView view) {
        super(modal, view);
    }

    /**
     * 获取折线图
     */
    public void loadMoneyChart(int currentPage, int pageSize, int merchantId) {
        mModel.fetchLearnPlanBase(currentPage, pageSize, merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<MoneyChartBean> type for parsing. If parsing throws
                                // JSONException, it is only logged and the view gets no call.
                                List<MoneyChartBean> data = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                                });
                                mRootView.showChartData(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取商户初始化信息
     */
    public void loadMerchantInit(int merchantId, int isRemove) {
        mModel.fetchLearnProgressBase(merchantId, isRemove)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            MerchantInitBean merchantInitBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), MerchantInitBean.class);
                            // When the parse yields null, neither the flag nor the view call is
                            // reached.
                            if (merchantInitBean != null) {
                                int isMoveProduct = 0;
                                try {
                                    // The expand data is turned into a string and read as a JSON
                                    // object. If the isMoveProduct key is absent or the text is
                                    // not an object, the JSONException is logged and the flag
                                    // stays 0. For example, expand data {"isMoveProduct":1} puts 1
                                    // on the bean.
                                    isMoveProduct = new JSONObject(baseJson.getExpandData().toString()).getInt("isMoveProduct");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                merchantInitBean.setIsMoveProduct(isMoveProduct);
                                mRootView.showChartInit(merchantInitBean);
                            }
                        } else if (baseJson.getCode() == 39) {
                            mRootView.showChartMessage(baseJson.getRtnInfo());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 修改商户信息
     */
    public void updateMerchant(int merchantId, String name) {
        mModel.fetchLearnByNameBase(merchantId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the response body is ignored; the view is told only
                            // through showChartEmpty.
                            mRootView.showChartEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
