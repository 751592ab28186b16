/*
 * Fetches one response from the model, converts its data into an UpdateInfoBean and hands it to
 * the view, or shows the server's message when the response reports failure. Network and other
 * stream errors go to the ErrorHandleSubscriber built on rxErrorHandler. The four framework fields
 * are cleared in onDestroy after the base cleanup has run.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.UpdateInfoView;
import app.mvp.contract.UserInfoModel;
import app.util.JsonUtils;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 关于
 */
public class AboutPresenter extends BasePresenter<UserInfoModel, UpdateInfoView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AboutPresenter(UserInfoModel model, UpdateInfoView rootView) {
        super(model, rootView);
    }

    public void getUpdateInfo() {
        // The request runs on an io thread and the result arrives on the main thread, so the view
        // can be touched; the lifecycle binding disposes the stream along with the view.
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The untyped data is written back to JSON and parsed again, so it can
                            // be read as an UpdateInfoBean.
                            UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateInfo(updateInfoBean);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
