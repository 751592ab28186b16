/*
 * Loads a page of share videos through the ProfitApi model and hands the typed list to
 * DiscoverShareVideoView. It also sends a share record request whose reply is not used. Both
 * requests run on the io scheduler and deliver on the Android main thread. Both are disposed when
 * the fragment's view is destroyed, so no callback reaches a view that is gone. Every failure path
 * of requestVideos still calls showShareVideos(null), so the view always gets an answer for the
 * page it asked for.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareVideoBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.DiscoverShareVideoView;
import app.mvp.contract.ProfitApi;
import app.util.JsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverShareVideoPresenter extends BasePresenter<ProfitApi, DiscoverShareVideoView> {
    /**
     * These four fields are never assigned in this class, but mErrorHandler is read each time a
     * subscriber is built, so it must be set before any request starts; onDestroy nulls all four.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DiscoverShareVideoPresenter(ProfitApi model, DiscoverShareVideoView rootView) {
        super(model, rootView);
    }

    public void requestVideos(int shareType, String fittingsName, int pageNo, int pageSize) {
        // The subscribeOn(io) nearest the source decides where the request runs; the later
        // subscribeOn(mainThread) only moves the subscription call itself before it reaches io.
        mModel.fetchProfitList(shareType, fittingsName, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // getData() is serialised back to JSON and parsed again with the
                                // TypeToken, so the list elements come out typed as
                                // DiscoverShareVideoBean.
                                List<DiscoverShareVideoBean> list = JsonUtils.fromJson(
                                        JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<DiscoverShareVideoBean>>() {
                                        });
                                mRootView.showShareVideos(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showShareVideos(null);
                            }
                        } else { //获取list失败
                            mRootView.showShareVideos(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the throwable to mErrorHandler for reporting; the null list
                        // then gives the view the same empty result as the failure branches above.
                        super.onError(t);
                        mRootView.showShareVideos(null);
                    }
                });
    }

    /**
     * Posts the share record for id; a successful reply changes nothing on the view, and only a
     * transport error surfaces, through mErrorHandler.
     */
    public void recordShare(int id) {
        mModel.fetchProfitDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
