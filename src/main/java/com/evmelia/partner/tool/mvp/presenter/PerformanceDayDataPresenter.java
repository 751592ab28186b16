/*
 * Fetches one page of daily performance records for a year and month and hands the list to the
 * view. The request runs on io and results arrive on the main thread, with a loading indicator
 * covering the call. The stream is disposed when the fragment's view is destroyed. Every failure
 * path ends in showPerformanceDays(null), so a failed request is still answered.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.PerformanceDayView;
import app.mvp.contract.WithdrawModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.PerformanceDayBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

import org.json.JSONException;

public class PerformanceDayDataPresenter extends BasePresenter<WithdrawModel, PerformanceDayView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PerformanceDayDataPresenter(WithdrawModel model, PerformanceDayView view) {
        super(model, view);
    }

    public void loadDayPerformance(int page, int rows, int year, int month) {
        mModel.queryWithdrawList(page, rows, year, month)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the element type
                                // List<PerformanceDayBean> at runtime, which a plain List.class
                                // could not carry.
                                TypeToken<List<PerformanceDayBean>> token = new TypeToken<List<PerformanceDayBean>>() {
                                };
                                List<PerformanceDayBean> paySplitBeans = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showPerformanceDays(paySplitBeans);
                            } catch (JSONException e) {
                                mRootView.showPerformanceDays(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showPerformanceDays(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets errorHandler handle the throwable first; the view
                        // then gets null so it can stop waiting for data.
                        super.onError(t);
                        mRootView.showPerformanceDays(null);
                    }
                });
    }

    /**
     * Runs through doOnSubscribe on the main thread, chosen by the later subscribeOn; the
     * Disposable is ignored.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
