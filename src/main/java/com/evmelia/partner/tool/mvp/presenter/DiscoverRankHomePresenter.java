/*
 * Requests the rank home list from DataApi.getData and turns the BaseJson data into
 * DiscoverRankHomeBean items for a DiscoverRankListView. Loading is shown on the main thread at
 * subscription, the model is called on io, and loading is hidden when the stream finishes or is
 * disposed. The stream is bound through bindToLifecycle rather than a fixed fragment event. The
 * parsed list goes to showDiscoverRankList. A failed envelope or a stream error sends null there,
 * and the envelope case also shows rtnInfo.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import app.mvp.contract.DataApi;
import app.mvp.contract.DiscoverRankListView;
import app.util.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class DiscoverRankHomePresenter extends BasePresenter<DataApi, DiscoverRankListView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DiscoverRankHomePresenter(DataApi model, DiscoverRankListView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments; the whole list comes from one getData call.
     */
    public void requestRankHomeList() {
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Called from doOnSubscribe, which the second subscribeOn places on the main
                    // thread, so the view's loading UI is touched from that thread.
                    showRankHomeLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the indicator is hidden however
                    // the request ends.
                    hideRankHomeLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (baseJson.isSuccess()) {
                                       try {
                                           // JSON round trip with a TypeToken so each element is
                                           // built as a DiscoverRankHomeBean despite generic
                                           // erasure.
                                           List<DiscoverRankHomeBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverRankHomeBean>>() {
                                           });
                                           mRootView.showDiscoverRankList(data);
                                       } catch (JSONException e) {
                                           // On a parse failure only the trace is printed;
                                           // showDiscoverRankList is not called on this path.
                                           e.printStackTrace();
                                       }
                                   } else {
                                       mRootView.showDiscoverRankList(null);
                                       mRootView.showMessage(baseJson.getRtnInfo());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError first keeps the shared RxErrorHandler in the
                                   // loop, then the view receives null.
                                   super.onError(t);
                                   mRootView.showDiscoverRankList(null);
                               }
                           }
                );
    }

    private void showRankHomeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRankHomeLoading() throws Exception {
        mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs, then the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
