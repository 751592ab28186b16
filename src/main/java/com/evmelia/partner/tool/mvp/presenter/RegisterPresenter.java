/*
 * Drives sign-up: requesting an SMS verification code and submitting the registration form. Both
 * requests run on IO, with the loading indicator toggled on the main thread, and are disposed with
 * the view's lifecycle. Passwords are MD5-hashed before they are passed to the model. A successful
 * registration stores the returned token, opens the ID-card identification screen, closes the
 * login screen and posts a login status event. Specific response codes send the server text to
 * contact-related view methods instead of a plain message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import app.util.ActivityNavigator;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;

import app.mvp.contract.RegisterModel2;
import app.mvp.contract.ContactView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class RegisterPresenter extends BasePresenter<RegisterModel2, ContactView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public RegisterPresenter(RegisterModel2 model, ContactView view) {
        super(model, view);
    }

    /**
     * pwd and rePwd are hashed the same way, so equal inputs stay equal after hashing. mobile,
     * code and referral are sent as given.
     */
    public void register(String mobile, String code, String pwd, String referral, String rePwd) {
        pwd = SignUtils.md5(pwd);
        rePwd = SignUtils.md5(rePwd);
        mModel.register(mobile, code, pwd, referral, rePwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRegisterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The token is read from the data's toString form. If that form is
                                // not valid JSON or lacks "token", the exception is only logged
                                // and the navigation below still runs without a stored token.
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class, bundle);
                            // The login screen is closed only after the next activity has been
                            // started. The true value posted under the "login_status" tag reaches
                            // any subscriber to that tag.
                            appManager.killActivity(LoginActivity.class);
                            EventBus.getDefault().post(true, "login_status");
                        } else if (baseJson.getCode() == 910) {
                            mRootView.showContactName(baseJson.getRtnInfo());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }


    public void sendVerifyCode(String mobile, String captchaValue, String ticket, String randStr) {
        mModel.sendVerifyCode(mobile, captchaValue, ticket, randStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.dismissLoading();
                            // Non-null data is shown as the code itself, with every ".0" removed:
                            // a value that prints as 123456.0 is shown as 123456. Null data shows
                            // the send_code_success_tip resource instead.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else if (baseJson.getCode() == 4001) {
                            // For code 4001 the indicator is hidden first, then the data's string
                            // form is handed to showContactPhone as a phone number.
                            mRootView.hideLoading();
                            String mobile = baseJson.getData().toString();
                            mRootView.showContactPhone(mobile);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The references are cleared after the base teardown, so the presenter no longer holds the
        // application or manager objects once the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The Disposable parameter only matches the doOnSubscribe consumer signature; each helper just
     * forwards to the view.
     */
    private void showRegisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRegisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }
}
