/*
 * Backs the partner detail screen with three requests keyed by the same paging values and
 * recommendUid. loadPartnerDetail parses both the data and the expand data of one response and
 * passes them to the view together. loadPersonChart and loadPartnerMoneyChart take an extra type
 * and return lists for the person and money charts. Each runs on io, delivers on the main thread
 * and is bound to the view's lifecycle; none shows a loading indicator.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.ChartView;
import app.mvp.contract.ShareModel;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 伙伴详情界面的中介
 */

public class PartnerDetailPresenter extends BasePresenter<ShareModel, ChartView> {
    /**
     * Passed to each ErrorHandleSubscriber; all four fields are nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public PartnerDetailPresenter(ShareModel modal, ChartView view) {
        super(modal, view);
    }

    /**
     * 获取伙伴详情及扩展数据
     */
    public void loadPartnerDetail(Integer currentPage, Integer pageSize, Integer recommendUid) {
        mModel.queryShareInfo(currentPage, pageSize, recommendUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // data and expandData are each written back to JSON and parsed into
                            // their own bean types, so one response feeds showPartnerDetail with
                            // both objects in a single call.
                            PartnerDetailBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), PartnerDetailBean.class);
                            PartnerDetailExpandDataBean expandDataBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getExpandData()), PartnerDetailExpandDataBean.class);
                            mRootView.showPartnerDetail(data, expandDataBean);
                        } else {
                            // Only rtnInfo reaches the view; showPartnerDetail is not called for a
                            // rejected response.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取人数统计图
     */
    public void loadPersonChart(Integer currentPage, Integer pageSize, Integer recommendUid, int type) {
        // type is forwarded unchanged to queryShareList; the presenter does not inspect it.
        mModel.queryShareList(currentPage, pageSize, recommendUid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken subclass carries the List<PersonChartBean> type
                                // through erasure. A JSONException here is only logged, and
                                // showPersonChart is not called.
                                List<PersonChartBean> data = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {
                                });
                                mRootView.showPersonChart(data);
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
     * 金额统计图
     */
    public void loadPartnerMoneyChart(Integer currentPage, Integer pageSize, Integer recommendUid, int type) {
        // Same flow as loadPersonChart but via queryShareStatus, parsed as MoneyChartBean, the
        // element type the merchant detail chart also uses.
        mModel.queryShareStatus(currentPage, pageSize, recommendUid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // On JSONException only the stack trace is printed; the view gets
                                // neither data nor a message.
                                List<MoneyChartBean> data = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                                });
                                mRootView.showMoneyChart(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
