/*
 * Drives the notice list screen with two requests. loadNoticeRed fetches the merchant-home
 * response and hands the view a NoticeRedBean. markNoticeRead sends one id and echoes that id back
 * to the view when the server accepts it. Both run the fetch on the io scheduler, deliver on the
 * main thread, show a loading indicator while in flight and are bound to the view's lifecycle. The
 * model and view come in through the constructor as mModel and mRootView, and onDestroy drops the
 * four helper references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MerchantHomeModel;
import app.mvp.contract.NoticeRedView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.NoticeRedBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 通知列表界面的中介
 */

public class NoticeListPresenter extends BasePresenter<MerchantHomeModel, NoticeRedView> {
    /**
     * errorHandler is passed to every ErrorHandleSubscriber here; all four fields are set to null
     * in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public NoticeListPresenter(MerchantHomeModel modal, NoticeRedView view) {
        super(modal, view);
    }

    /**
     * 获取通知红点数据
     */
    public void loadNoticeRed() {
        mModel.fetchMerchantHome()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) just below this callback is the nearest one
                    // downstream, so showLoading runs on the main thread. The fetch itself still
                    // subscribes on io, because the subscribeOn closest to the source decides
                    // that.
                    showLoadingBeforeLoad(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal, so the loading indicator
                    // is hidden in all three cases.
                    hideLoadingAfterLoad();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is written back to JSON and parsed as NoticeRedBean,
                            // turning whatever object the response holds into the typed bean.
                            NoticeRedBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), NoticeRedBean.class);
                            mRootView.showNoticeRed(data);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            // On a rejected response the view still gets a fresh, empty
                            // NoticeRedBean after the message, matching the onError path below.
                            mRootView.showNoticeRed(new NoticeRedBean());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError keeps the library's error reporting; the extra call gives
                        // the view an empty bean, so it receives a result even when the request
                        // fails.
                        mRootView.showNoticeRed(new NoticeRedBean());
                    }
                });
    }

    /**
     * 修改通知状态
     */
    public void markNoticeRead(int orderId) {
        mModel.fetchMerchantDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeMark(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingAfterMark();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only the id passed in is echoed back; the response body is not read
                            // on success.
                            mRootView.showNoticeRedDot(orderId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingBeforeLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterLoad() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingBeforeMark(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterMark() throws Exception {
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
