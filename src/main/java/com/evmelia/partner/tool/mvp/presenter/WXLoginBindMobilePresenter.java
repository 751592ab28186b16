/*
 * Drives a mobile-binding screen after social login: one request binds the account using a token,
 * an MD5 of the password and an invite code, stores the returned token and moves the user on to ID
 * card verification; another asks the server to send a verification code. Both calls share one
 * pattern: the request runs on an io thread, loading is shown on subscribe and hidden on finish,
 * the stream is tied to the view's lifecycle, and failures go to the injected error handler. Call
 * them only after injection and before onDestroy, since errorHandler is read when subscribing.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import app.mvp.contract.RealNameApi;
import app.mvp.contract.RefreshView;
import app.util.ActivityNavigator;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;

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

public class WXLoginBindMobilePresenter extends BasePresenter<RealNameApi, RefreshView> {
    /**
     * Package-visible so a members injector in this package can assign it; these four start null
     * and are cleared again in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WXLoginBindMobilePresenter(RealNameApi model, RefreshView rootview) {
        super(model, rootview);
    }

    /**
     * Runs the base teardown first, then drops the service references so this presenter no longer
     * holds the application or managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void bindMobile(String type, String token, String password, String inviteCode) {
        // Only the MD5 digest is passed to the model; the plain password goes no further than this
        // method.
        String pwd = SignUtils.md5(password);
        // The first subscribeOn puts the request on the io scheduler; the later
        // subscribeOn(mainThread) only governs the doOnSubscribe above it, so showLoading runs on
        // the main thread, and observeOn brings results back there for view updates.
        mModel.submitRealName(type, token, pwd, inviteCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // The token is read from the data's string form; if parsing fails
                                // the exception is only printed, setToken is skipped, and the
                                // navigation below still runs.
                                JSONObject jsonObject = new JSONObject(json.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle bundle = new Bundle();
                            // Key "type" with value 2 is what IdentifyIdCardActivity receives in
                            // its bundle.
                            bundle.putInt("type", 2);
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class, bundle);
                            // Uses the injected appManager, so this callback needs injection to
                            // have happened and onDestroy not to have run.
                            appManager.killActivity(LoginActivity.class);
                            // Subscribers on the default EventBus tagged "login_status" receive
                            // true; the view is finished only after the next screen is started,
                            // the login screen closed and this event posted.
                            EventBus.getDefault().post(true, "login_status");
                            mRootView.finishPage();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same threading and loading pipeline as bindMobile, but calling fetchRealNameStatus with the
     * given type, token and action.
     */
    public void sendCode(String type, String token, String action) {
        mModel.fetchRealNameStatus(type, token, action).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe2(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally2)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // With null data the view shows the send_code_success_tip resource;
                            // otherwise the code follows a label, so data 482910.0 becomes 482910.
                            // replace removes every ".0" in the string, not only a trailing one.
                            mRootView.hideRefresh();
                            // a returned code arrives as a number, so its ".0" suffix is stripped
                            mRootView.showMessage(json.getData() == null ? application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + json.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable is ignored; the throws clause matches the Rx callback the lambda and method
     * references feed into.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
    private void showLoadingOnSubscribe2(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally2() throws Exception {
        mRootView.hideLoading();
    }
}
