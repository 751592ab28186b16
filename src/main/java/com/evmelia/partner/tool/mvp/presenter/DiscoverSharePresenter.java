/*
 * Loads the list of share types for a DiscoverShareTypeView. It uses the same
 * ReportApi2.fetchReport call that DiscoverPresenter parses as a single bean, but here the data is
 * parsed as a list of DiscoverShareTypeBean. The request runs on io, loading is shown on the main
 * thread at subscription and hidden when the stream ends, and the stream is bound to the view's
 * lifecycle. Each handled outcome reaches showShareTypes. Success passes the list, while a failed
 * envelope (with its rtnInfo), a parse error and a stream error each pass null.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareTypeBean;

import app.mvp.contract.DiscoverShareTypeView;
import app.mvp.contract.ReportApi2;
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

public class DiscoverSharePresenter extends BasePresenter<ReportApi2, DiscoverShareTypeView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DiscoverSharePresenter(ReportApi2 model, DiscoverShareTypeView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments; one fetchReport call supplies all share types.
     */
    public void requestShareTypes() {
        mModel.fetchReport()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Executes on the main thread, placed there by the later
                    // subscribeOn(mainThread), while the model call stays on io.
                    showShareTypesLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally covers success, error and disposal, so the indicator never stays
                    // on after the stream ends.
                    hideShareTypesLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is turned back into JSON text and parsed with a
                                // TypeToken so each element becomes a DiscoverShareTypeBean.
                                List<DiscoverShareTypeBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverShareTypeBean>>() {
                                });
                                mRootView.showShareTypes(data);
                            } catch (JSONException e) {
                                // null is passed before the trace is printed, so a parse failure
                                // clears the view just as a failed envelope does.
                                mRootView.showShareTypes(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showShareTypes(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler see the error before the view
                        // receives null.
                        super.onError(t);
                        mRootView.showShareTypes(null);
                    }
                });
    }

    /**
     * The Disposable comes from doOnSubscribe; the throws clause matches the Rx callback
     * signatures.
     */
    private void showShareTypesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareTypesLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base presenter cleans up first, then the four held references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
