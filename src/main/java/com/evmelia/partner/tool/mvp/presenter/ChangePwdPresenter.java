/*
 * Runs two account requests for a password screen and reports each outcome through the ToastView.
 * changePassword hashes only the old password with SignUtils.md5 before handing both passwords to
 * the model. On success it ends the session and posts false under the "login_status" EventBus tag.
 * sendVerifyCode calls the model's queryPasswordRule and shows either a fixed tip or the returned
 * code. Both streams make the request on the io scheduler, show loading when subscribed, hide it
 * in doFinally on the main thread, and are bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.PasswordModel;
import app.mvp.contract.ToastView;
import app.util.ActivityNavigator;
import app.util.SignUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Description : 修改密码业务处理
 */
public class ChangePwdPresenter extends BasePresenter<PasswordModel, ToastView> {
    /**
     * No code in this class assigns these four fields. mErrorHandler is handed to each
     * ErrorHandleSubscriber, which routes stream errors to it, and onDestroy sets all four to
     * null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ChangePwdPresenter(PasswordModel model, ToastView view) {
        super(model, view);
    }

    public void changePassword(String oldPassword, String newPassword) {
        oldPassword = SignUtils.md5(oldPassword);
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) makes
        // the doOnSubscribe loading call run on the main thread, and doFinally hides loading after
        // success, error or disposal.
        mModel.updatePassword(oldPassword, newPassword).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingWhenSubscribed).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingWhenFinished)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            ActivityNavigator.finishActivity(LoginActivity.class);
                            mAppManager.killAll(LoginActivity.class, MainActivity.class);
                            // Emptying the stored token and posting false under "login_status"
                            // tells subscribers of that tag that the user is no longer signed in.
                            UserEntity.setToken("");
                            mRootView.showMessage("密码修改成功，请重新登录");
                            EventBus.getDefault().post(false, "login_status");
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
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void sendVerifyCode() {
        mModel.queryPasswordRule().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCodeLoading).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideCodeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.dismissLoading();
                            // With no data, the string resource tip is shown. Otherwise the data's
                            // text is shown with ".0" removed, so a whole number held as a double,
                            // such as 482913.0, shows as 482913.
                            mRootView.showMessage(baseJson.getData() == null ? mApplication.getString(R.string.send_code_success_tip) :"验证码："+ baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingWhenSubscribed(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingWhenFinished() throws Exception {
        mRootView.hideLoading();
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }
}
