/*
 * Loads the month profit detail for one id through fetchTradeDetail and shows it. The request runs
 * on io and the result is delivered on the main thread. A loading indicator spans the call,
 * disposal follows the view's lifecycle, and stream errors reach errorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.ProfitMonthView;
import app.mvp.contract.TradeApi;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailMonthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class ProfitsDetailMonthPresenter extends BasePresenter<TradeApi, ProfitMonthView> {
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

    public ProfitsDetailMonthPresenter(TradeApi model, ProfitMonthView view) {
        super(model, view);
    }

    public void loadMonthProfits(int id) {
        // The later subscribeOn(mainThread) governs the doOnSubscribe above it; the first
        // subscribeOn(io) decides where fetchTradeDetail does its work.
        mModel.fetchTradeDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The response data is re-serialized and parsed as
                            // ProfitsDetailMonthBean before showProfitMonth receives it.
                            ProfitsDetailMonthBean courseDetailBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), ProfitsDetailMonthBean.class);
                            mRootView.showProfitMonth(courseDetailBean);
                        } else {
                            // Only the server text is shown on failure; showProfitMonth is not
                            // called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Reached through doFinally, so loading is hidden after success, error or disposal alike.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
