/*
 * Sends a delivery confirmation and loads grade rows for a GradeView through the SummaryApi model.
 * confirmDeliver passes the store, type and contact to fetchSummary and shows loading around the
 * request. On success it asks the view to clear its grades; on failure it sends the reply text to
 * showGradeError. loadGrades fetches rows for a ware id and review id and hands the parsed
 * GradeBean list to showGrades. Both requests run on io, deliver on the main thread and are bound
 * to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.GradeView;
import app.mvp.contract.SummaryApi;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.GradeBean;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ConfirmDeliverRecyclePresenter extends BasePresenter<SummaryApi, GradeView> {
    /**
     * No code in this class assigns these fields. mErrorHandler goes to each
     * ErrorHandleSubscriber, and onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ConfirmDeliverRecyclePresenter(SummaryApi model, GradeView view) {
        super(model, view);
    }


    public void confirmDeliver(int storeId, int recycleType, String linkman, String phone) {
        // Here doOnSubscribe comes after both subscribeOn calls, so the loading call runs on the
        // thread that subscribes. The io scheduler, being nearest the source, still carries the
        // request.
        mModel.fetchSummary(storeId, recycleType, linkman, phone).subscribeOn(Schedulers.io()).
                subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showConfirmLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideConfirmLoading).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.clearGrades();
                        } else {
                            mRootView.showGradeError(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadGrades(int wareId, int reviewId) {
        mModel.fetchSummaryByPeriod(wareId, reviewId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is written to JSON and parsed again as GradeBean items.
                                // A JSONException is only printed and leaves the view unchanged.
                                List<GradeBean> data = JsonUtils.parseList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<GradeBean>>() {
                                });
                                mRootView.showGrades(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                });

    }

    private void showConfirmLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConfirmLoading() throws Exception {
        mRootView.hideLoading();
    }
}
