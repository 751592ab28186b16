/*
 * Handles a phone-number change in two steps. sendVerifyCode asks for a verification code through
 * the model's loginByPassword with phone and password. changePhone then submits phone, code and
 * password through loginByCode. A successful change logs the user out: it clears the token,
 * broadcasts the new login state and closes screens. Both requests show loading on subscribe, hide
 * it in doFinally and show the server's message on a failed response.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.LoginModel2;
import app.mvp.contract.ProgressView;
import app.util.ActivityNavigator;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 手机号变更
 */
public class ChangePhonePresenter extends BasePresenter<LoginModel2, ProgressView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ChangePhonePresenter(LoginModel2 model2, ProgressView rootView) {
        super(model2, rootView);
    }

    /**
     * 修改手机号并重新登录
     */
    public void changePhone(String phone, String code, String pass) {
        mModel.loginByCode(phone, code, pass)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForChange(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForChange())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("手机号修改成功，请重新登录");
                            // The token is cleared before the event is posted, so subscribers to
                            // "login_status" already see an empty token when they receive false.
                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            // LoginActivity is finished through ActivityNavigator. killAll is then
                            // given LoginActivity and MainActivity, which this framework's
                            // AppManager keeps open while it closes every other activity.
                            ActivityNavigator.finishActivity(LoginActivity.class);
                            appManager.killAll(LoginActivity.class, MainActivity.class);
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

    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone, String password) {
        mModel.loginByPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSend(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSend())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // With no data, a string resource is shown. Otherwise the data's text
                            // has every ".0" removed, so a Double 654321.0 shows as "654321".
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                            // dismissLoading is called only on success, in addition to doFinally's
                            // hideLoading.
                            mRootView.dismissLoading();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * These helpers only toggle the view's loading indicator; their parameters and throws clauses
     * fit doOnSubscribe and doFinally.
     */
    private void showLoadingForChange(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForChange() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSend(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSend() throws Exception {
        mRootView.hideLoading();
    }
}
