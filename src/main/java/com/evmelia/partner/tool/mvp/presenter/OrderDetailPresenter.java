/*
 * Backs the order detail screen. loadOrderDetail fetches one order by id and shows it as an
 * OrderDetailBean. cancelOrder and finishOrder each send an action for the same id and, on
 * success, reload the detail and call a view hook. All three show a loading indicator while in
 * flight, run the fetch on io, deliver on the main thread and are bound to the view's lifecycle. A
 * successful cancel or finish therefore starts a second request with its own loading indicator.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.AccountApi;
import app.mvp.contract.OrderDetailView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.OrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 订单详情界面的中介
 */

public class OrderDetailPresenter extends BasePresenter<AccountApi, OrderDetailView> {
    /**
     * Passed to each ErrorHandleSubscriber; all four fields are nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public OrderDetailPresenter(AccountApi modal, OrderDetailView view) {
        super(modal, view);
    }

    /**
     * 获取订单详情
     *
     * @param orderId [订单编号]
     */
    public void loadOrderDetail(int orderId) {
        mModel.fetchAccountBalance(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) just below it
                    // governs this callback; the network call still subscribes on io, set nearer
                    // the source.
                    showLoadingBeforeDetail(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the indicator on success, error or disposal alike.
                    hideLoadingAfterDetail();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is re-serialised and parsed as OrderDetailBean so the view
                            // receives a typed object.
                            OrderDetailBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), OrderDetailBean.class);
                            mRootView.showOrderDetail(data);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId [订单编号]
     */
    public void cancelOrder(int orderId) {
        // The cancel request and its outcome are keyed only by orderId; the response body is not
        // read on success.
        mModel.fetchAccountStatus(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeCancel(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingAfterCancel();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful cancel starts a fresh loadOrderDetail for the same id,
                            // then calls showOrderError at once. Since the reload completes
                            // asynchronously, showOrderError runs before the new detail arrives.
                            loadOrderDetail(orderId);
                            mRootView.showOrderError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 完成订单
     *
     * @param orderId [订单编号]
     */
    public void finishOrder(int orderId) {
        mModel.fetchAccountDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeFinish(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingAfterFinish();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Same pattern as cancel: reload by id, then showOrderEmpty, which is
                            // called before the reloaded detail is shown.
                            loadOrderDetail(orderId);
                            mRootView.showOrderEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Each action has its own show/hide pair, and all six only toggle the view's loading
     * indicator; the Disposable argument is not read.
     */
    private void showLoadingBeforeFinish(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterFinish() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeCancel(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterCancel() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterDetail() throws Exception {
        mRootView.hideLoading();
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
