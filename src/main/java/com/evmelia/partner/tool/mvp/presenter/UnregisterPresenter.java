/*
 * Runs two requests on a MessageApi model for a TimeSelectView: one sends a verification code for
 * a user name, and the other sends id, mobile, password and code together. Both run on the io
 * scheduler, show the view's loading state until they end, deliver on the main thread, and are
 * bound to the view's lifecycle. On success, the four-field request calls showTimeRange(4), and
 * the code request hides the time selector and shows a message. A non-success response to either
 * request shows rtnInfo.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.MessageApi;
import app.mvp.contract.TimeSelectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class UnregisterPresenter extends BasePresenter<MessageApi, TimeSelectView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    @Inject
    public UnregisterPresenter(MessageApi model, TimeSelectView rootView) {
        super(model, rootView);
    }

    /**
     * 注销
     */
    public void unregister(int id, String mobile, String password, String code) {
        // All four arguments go to sendMessage as given; the only success effect is showTimeRange
        // with the fixed value 4.
        mModel.sendMessage(id, mobile, password, code).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showUnregisterLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideUnregisterLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.showTimeRange(4);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    private void showUnregisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnregisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String userName) {
        // userName is the only argument to fetchMessageDetail. Its loading hooks are separate
        // methods from the unregister ones but drive the same view state.
        mModel.fetchMessageDetail(userName).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showCodeLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideCodeLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.hideTimeSelect();
                    // When data is null, the localized send_code_success_tip string is shown.
                    // Otherwise the data is printed after the 验证码 prefix with every ".0" removed,
                    // so a value rendered as 123456.0 appears as 123456. This branch reads
                    // application, which is null after onDestroy.
                    mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip)
                            : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }

            }
        });
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }
}
