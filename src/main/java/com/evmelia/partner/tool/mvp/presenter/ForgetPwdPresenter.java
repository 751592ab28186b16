/*
 * Handles the forgotten-password flow: it requests a verification code for a mobile number and
 * then submits that code with a new password. Both calls go through the WithdrawInfoApi model on
 * io and show a loading indicator from subscription until doFinally. Both report their outcome on
 * the main thread. No state links the two calls, so the caller must pass the received code back
 * into resetPassword itself.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.PartnerListView;
import app.mvp.contract.WithdrawInfoApi;
import app.util.SignUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPwdPresenter extends BasePresenter<WithdrawInfoApi, PartnerListView> {
    /**
     * mApplication is read in sendVerifyCode to load the success tip when the reply has no data,
     * so it must be set before that reply arrives.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ForgetPwdPresenter(WithdrawInfoApi model, PartnerListView rootView) {
        super(model, rootView);
    }


    private void showLoadingForSend(Disposable o) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSend() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Because doOnSubscribe comes before subscribeOn(mainThread), showLoadingForSend runs on the
     * main thread while the request runs on io.
     */
    public void sendVerifyCode(String verifyCode, String mobile) {
        mModel.fetchWithdrawInfo(verifyCode, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSend(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSend())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.hidePartnerList();
                            // With no data the string resource tip is shown; otherwise the value's
                            // text is shown with every ".0" removed, so a value whose text is
                            // 4821.0 appears as 验证码：4821.
                            mRootView.showMessage(baseJson.getData() == null ?
                                    mApplication.getString(R.string.send_code_success_tip) : // 给出提示
                                    "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForReset(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForReset() throws Exception {
        mRootView.hideLoading();
    }

    public void resetPassword(String verifyCode, String password, String mobile) {
        // Only the SignUtils.md5 result is sent to the server; the plain password never enters the
        // request.
        String encodePwd = SignUtils.md5(password);
        mModel.submitWithdrawInfo(verifyCode, encodePwd, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForReset(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForReset())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) { //重置密码成功
                            mRootView.showMessage("修改密码成功");
                            // The screen closes only after a confirmed reset; on failure the user
                            // stays on the form and sees rtnInfo.
                            mRootView.finishActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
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
