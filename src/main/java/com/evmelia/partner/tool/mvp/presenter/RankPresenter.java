/*
 * Fetches a ranking list for the given rankBy, type and dimension filters and hands the typed
 * result to the view. The request runs on an IO thread, while the loading indicator is shown and
 * hidden on the main thread around it. The subscription is bound to the view's lifecycle, so it is
 * dropped when the view goes away. Only a successful response reaches the view: a failed response
 * is ignored silently, and transport errors go to the RxErrorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.RankBean;

import app.mvp.contract.ReportApi;
import app.mvp.contract.RankView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class RankPresenter extends BasePresenter<ReportApi, RankView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    ImageLoader appManager;

    public RankPresenter(ReportApi model, RankView view) {
        super(model, view);
    }

    public void loadRankList(int rankBy, int type, int dimension) {
        // The later subscribeOn(mainThread) governs the doOnSubscribe above it, so showLoading
        // runs on the main thread while the earlier subscribeOn(io) still moves the network call
        // to IO. doFinally hides the indicator after success, error or disposal.
        mModel.getRankList(rankBy, type, dimension)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data arrives untyped, so it is serialised back to JSON and
                                // re-read with a TypeToken to get a List<RankBean>. A parse
                                // failure is only logged, and the view receives nothing.
                                List<RankBean> rankList = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<RankBean>>() {
                                });
                                mRootView.showRankList(rankList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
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
