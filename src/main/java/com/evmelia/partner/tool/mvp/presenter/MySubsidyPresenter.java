/*
 * Loads a page of subsidy records and a subsidy summary from TrendApi for a SubsidyView.
 * loadSubsidies shows a loading indicator from subscription until doFinally and parses the data
 * into MySubsidyBean items. loadSubsidyInfo passes the summary data to the view unparsed and shows
 * no loading indicator. Both deliver on the main thread, are bound to the view's lifecycle and
 * send transport errors to errorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MySubsidyBean;

import app.mvp.contract.SubsidyView;
import app.mvp.contract.TrendApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.JsonUtils;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MySubsidyPresenter extends BasePresenter<TrendApi, SubsidyView> {

    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MySubsidyPresenter(TrendApi model, SubsidyView rootView) {
        super(model, rootView);
    }

    /**
     * Only a transport error sends null to showSubsidies. A parse error or a failed response
     * leaves the current list untouched, and a failed response also shows the server message.
     */
    public void loadSubsidies(int page, int rows) {
        mModel.fetchTrend(page, rows)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data object is written back to JSON and re-read with a
                                // TypeToken so each element is read as MySubsidyBean.
                                String subsidyListJson = JsonUtils.toJson(baseJson.getData());
                                List<MySubsidyBean> subsidyList = JsonUtils.parseList(subsidyListJson, new TypeToken<List<MySubsidyBean>>() {
                                });
                                mRootView.showSubsidies(subsidyList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSubsidies(null);
                    }
                });
    }

    public void loadSubsidyInfo() {
        ((TrendApi) this.mModel).fetchTrendSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data object is handed to the view as received, without
                            // conversion to a bean.
                            mRootView.showSubsidyResult(baseJson.getData());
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

    /**
     * Runs from doOnSubscribe; hideLoading follows from doFinally whether the request completes,
     * fails or is disposed.
     */
    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }

}
