/*
 * Loads the day profit detail for one id and shows it. fetchCourse runs on io and the result comes
 * back on the main thread. Loading is shown from subscribe until the stream ends, and the view
 * lifecycle disposes the request.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.CourseApi;
import app.mvp.contract.ProfitDayView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailDayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class ProfitsDetailDayPresenter extends BasePresenter<CourseApi, ProfitDayView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public ProfitsDetailDayPresenter(CourseApi model, ProfitDayView view) {
        super(model, view);
    }

    public void loadDayProfits(int id) {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request stays on io.
        mModel.fetchCourse(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() goes through JSON again to become a ProfitsDetailDayBean;
                            // on success that bean is the only thing passed to the view.
                            ProfitsDetailDayBean courseDetailBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), ProfitsDetailDayBean.class);
                            mRootView.showProfitDay(courseDetailBean);
                        } else {
                            // A failed response shows the server text, and showProfitDay is not
                            // called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Reached through doFinally after success, error or disposal alike.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
