/*
 * Drives sign-in: it hashes the password, calls login, stores the returned token, announces the
 * login over EventBus and then fetches the user profile before opening MainActivity. Some failure
 * codes branch into sending a verification code or showing a password message, and sendBindCode
 * follows the same pattern for binding. The loading indicator is shown once at login and left up
 * across the chained calls. The last request in each chain hides it, so the order login then
 * fetchUserInfo, or login then sendVerifyCode, matters.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

import app.mvp.contract.LoginContract;
import app.mvp.contract.PasswordView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract, PasswordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public LoginPresenter(LoginContract model, PasswordView rootView) {
        super(model, rootView);
    }

    public void login(String phone, String password, String code, String province, String city, String area, String address, String shopName, String cid, String wxOpenId) {

        // An empty password is sent as given. Any other value is replaced by its MD5 hash from
        // SignUtils before the request is built.
        if (!TextUtils.isEmpty(password))
            password = SignUtils.md5(password);

        // The ninth argument is always an empty string here. Only doOnError hides loading, not
        // doFinally, because a handled response hands the still-visible indicator to fetchUserInfo
        // or sendVerifyCode.
        mModel.login(phone, password, code, province, city, area, address, shopName, "", cid, wxOpenId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnLogin)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // Called on every successful login, before the token is read.
                            mRootView.showPasswordError();
                            try {
                                // The payload must be a JSON object with a token field. If it is
                                // not, the catch hides the loading indicator, since no follow-up
                                // request will.
                                JSONObject jsonObject = new JSONObject(data.getData().toString());
                                String token = jsonObject.getString("token");
                                UserEntity.setToken(token);
                                // Posts true under the "login_status" tag, so EventBus subscribers
                                // hear of the login before the profile arrives.
                                EventBus.getDefault().post(true, "login_status");
                                fetchUserInfo();
                            } catch (JSONException e) {
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }
                        } else {
                            // Code 49 starts sendVerifyCode, whose doFinally hides the indicator
                            // left up by login, and switches the view to password-set mode.
                            if (data.getCode() == 49) {
                                sendVerifyCode(phone);
                                mRootView.showPasswordSet();
                            } else if (data.getCode() == 4001) {
                                mRootView.hideLoading();
                                // For code 4001 the payload is turned into a string and handed to
                                // the view unchanged.
                                String token = data.getData().toString();
                                mRootView.showPasswordMessage(token);
                            } else {
                                mRootView.hideLoading();
                                mRootView.showMessage(data.getRtnInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Shows no indicator of its own but hides it in doFinally, so it can close the indicator
     * opened by login.
     */
    public void sendVerifyCode(String mPhone) {
        mModel.sendVerifyCode(mPhone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnVerifyCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.showPasswordReset();
                            // When the server returns a value, it is shown after the 验证码 label
                            // with every ".0" removed, so a number serialised as 123456.0 displays
                            // as 123456. A null payload falls back to the send_code_success_tip
                            // string.
                            mRootView.showMessage(data.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + data.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Shows its own indicator and hides it in doFinally on completion or error. On success the
     * view's hideLoading2 is also called, and code 4001 is handled as in login.
     */
    public void sendBindCode(String mPhone, String pwd, String code) {
        mModel.sendBindCode(mPhone, pwd, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnBindCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnBindCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.hideLoading2();
                            mRootView.showMessage(data.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + data.getData().toString().replace(".0", ""));
                        } else {
                            if (data.getCode() == 4001) {
                                mRootView.hideLoading();
                                String token = data.getData().toString();
                                mRootView.showPasswordMessage(token);
                            } else {
                                mRootView.showMessage(data.getRtnInfo());
                            }
                        }
                    }
                });
    }

    private void showLoadingOnLogin(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingOnVerifyCode() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingOnBindCode(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingOnBindCode() throws Exception {
        this.mRootView.hideLoading();
    }

    //fetch user
    public void fetchUserInfo() {
        // Final step of the login chain: its doFinally hides the indicator that login showed.
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFetchUser)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // The payload becomes a UserEntity through a JSON round-trip and is
                            // stored with UserEntity.setUser before MainActivity is opened.
                            UserEntity.setUser(JsonUtils.fromJson(JsonUtils.toJson(data.getData()), UserEntity.class));
                            ActivityNavigator.startActivity(MainActivity.class);
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    private void hideLoadingOnFetchUser() throws Exception {
        this.mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy has finished its own teardown.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
