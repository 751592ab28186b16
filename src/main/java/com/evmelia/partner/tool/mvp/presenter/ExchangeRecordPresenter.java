/*
 * Presenter for the points-exchange record screen. It sends three kinds of request through the
 * OrderApi model (cancel, order submit and order detail) and reports each outcome to the
 * ExchangePointRecordView, either as a change at a list position or as a server message. Every
 * chain runs its network call on the io scheduler and shows the loading indicator on the main
 * thread when subscribed. It also delivers results on the main thread, hides the indicator when it
 * ends, is bound to the view's lifecycle and sends errors to mErrorHandler. Only the list request
 * drops stale answers, using the listRequests counter.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;

import app.mvp.contract.ExchangePointRecordView;
import app.mvp.contract.OrderApi;
import app.util.JsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 积分兑换 记录页
 */
public class ExchangeRecordPresenter extends BasePresenter<OrderApi, ExchangePointRecordView> {
    /**
     * Passed to every ErrorHandleSubscriber below so that it handles onError; it is cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** Counts list requests; only the answer to the latest one reaches the screen. */
    private int listRequests;

    public ExchangeRecordPresenter(OrderApi model, ExchangePointRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Declared with throws Exception so it fits the RxJava Consumer lambda used in doOnSubscribe.
     */
    private void showLoadingForCancel(Disposable o) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCancel() throws Exception {
        mRootView.hideLoading();
    }

    public void confirmCancel(int id, int position) {
        // The first subscribeOn puts the network call on io. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. doFinally hides the indicator
        // after success, error or disposal.
        mModel.cancel(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCancel(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCancel())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // The position is passed through unchanged so the view can update that
                        // row; on failure the server's rtnInfo is shown instead.
                        if (baseJson.isSuccess()) {
                            mRootView.cancel(position);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForSubmit(Disposable o) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSubmit() throws Exception {
        mRootView.hideLoading();
    }

    public void getExchangeRecordList(int goodsId, int num, int addressId, String userMobile, int type, int couponId) {
        // The pre-incremented value is captured per call. For example, the second call captures 2
        // and leaves listRequests at 2.
        int request = ++listRequests;
        mModel.submitOrder(goodsId, num, addressId, userMobile, type, couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSubmit())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // If call 1 answers after call 2 has started, request is 1 and
                        // listRequests is 2, so the answer is dropped. doFinally still hides the
                        // loading indicator for it.
                        if (request != listRequests) {
                            // A newer request restarted the list, so this late page is stale.
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // The untyped data is serialized back to JSON and then parsed with
                                // a TypeToken, so the element type survives erasure.
                                List<ExchangePointRecordBean> list = JsonUtils.fromJson(
                                        JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<ExchangePointRecordBean>>() {
                                        });
                                mRootView.showExchangePointRecords(list);
                            } catch (JSONException e) {
                                // Passing null tells the view the list could not be parsed, as
                                // distinct from an empty list.
                                mRootView.showExchangePointRecords(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

    public void ignoreExchange(int id, int position) {
        mModel.fetchOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDetail())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) { //接口请求成功
                            // Only the success flag is read; the detail data in the response is
                            // not passed to the view.
                            mRootView.showExchangePointStatus(position);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy, so callbacks that still arrive must not depend on these
        // fields.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
