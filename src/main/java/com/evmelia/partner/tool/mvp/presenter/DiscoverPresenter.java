/*
 * Loads a single DiscoverShareBean for a ShareView2 from ReportApi2.fetchReport. The request runs
 * on io, with a loading indicator shown on the main thread when the subscription starts and hidden
 * once the stream ends. The stream is disposed when the fragment's view is destroyed. Success
 * hands the parsed bean to showShareInfo. A failed envelope shows rtnInfo and then passes null,
 * and a stream error passes null after the shared error handler has run.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.ReportApi2;
import app.mvp.contract.ShareView2;
import app.util.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class DiscoverPresenter extends BasePresenter<ReportApi2, ShareView2> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DiscoverPresenter(ReportApi2 model, ShareView2 rootView) {
        super(model, rootView);
    }

    public void loadDiscoverShare() {
        mModel.fetchReport()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread: the later subscribeOn(mainThread) governs this
                    // subscription step, while the earlier subscribeOn(io) governs the source
                    // call.
                    showLoadingForDiscover(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the indicator after success, error or disposal alike, since doFinally
                    // covers all three.
                    hideLoadingForDiscover();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (baseJson.isSuccess()) {
                                       // The data here is one object, so parseObject with the
                                       // bean's class is enough and no TypeToken is needed.
                                       DiscoverShareBean shareBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), DiscoverShareBean.class);
                                       mRootView.showShareInfo(shareBean);
                                   } else {
                                       mRootView.showMessage(baseJson.getRtnInfo());
                                       mRootView.showShareInfo(null);
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError lets the RxErrorHandler process the failure
                                   // before the view is told there is no share info.
                                   super.onError(t);
                                   mRootView.showShareInfo(null);
                               }
                           }
                );
    }

    /**
     * The Disposable argument comes from doOnSubscribe; the throws clause matches the Rx callback
     * signatures.
     */
    private void showLoadingForDiscover(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDiscover() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
