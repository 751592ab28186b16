/*
 * Submits one scanned code through the SearchModel and reports the outcome to the SearchView. The
 * request runs on the io scheduler, the loading indicator is shown on subscribe and hidden in
 * doFinally, and the stream is bound to the view's lifecycle. A successful reply calls
 * showSearchEmpty, while a failed reply and a stream error both end in showSearchKeyword with a
 * message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.SearchModel;
import app.mvp.contract.SearchView;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineScanCodePresenter extends BasePresenter<SearchModel, SearchView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineScanCodePresenter(SearchModel model, SearchView rootView) {
        super(model, rootView);
    }

    public void submitScanCode(int type, int count, String text) {

        mModel.querySearch(type, count, text)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe sits below the io subscribeOn but above the main-thread
                    // one, so the indicator is shown on the main thread.
                    showScanLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideScanLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showSearchEmpty();
                        } else {
                            mRootView.showSearchKeyword(baseJson.getRtnInfo());
                        }
                    }

                    // super.onError passes the throwable to the RxErrorHandler first. The view
                    // then gets a fixed network-busy text through the same showSearchKeyword used
                    // for server failures.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showSearchKeyword("网络繁忙，请稍后再试");
                    }
                });
    }

    private void showScanLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideScanLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is read when submitScanCode subscribes, so no submission should start after
        // this point.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
