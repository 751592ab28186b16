/*
 * Sets the payment password in two steps: sendCode requests an SMS code, and setPayPassword then
 * submits the MD5-hashed password together with that code. Both calls run the request on IO, show
 * and hide loading on the main thread around it, and are tied to the view's lifecycle. On success
 * the view shows a message, an event is posted under "tag_change_pay_ps_success" and the screen is
 * finished. On failure the screen stays open and shows rtnInfo.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.util.SignUtils;

import app.mvp.contract.AccountModel;
import app.mvp.contract.LoadingView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class SetPwdPresenter extends BasePresenter<AccountModel, LoadingView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    ImageLoader appManager;

    public SetPwdPresenter(AccountModel model, LoadingView2 view) {
        super(model, view);
    }

    public void sendCode() {
        mModel.sendCode().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.dismissLoading();
                            // Uses the same display rule as registration: non-null data is shown
                            // with ".0" stripped, so 4821.0 becomes 4821. Null data shows the
                            // send_code_success_tip resource.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void setPayPassword(String payPassword, String smsCode) {
        // Only the password is hashed; smsCode is sent exactly as entered.
        payPassword = SignUtils.md5(payPassword);
        mModel.setPayPassword(payPassword, smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPasswordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("支付密码设置成功");
                            // The message and the event are issued before finishActivity closes
                            // the screen.
                            EventBus.getDefault().post(true, "tag_change_pay_ps_success");
                            mRootView.finishActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base teardown, releasing the application and helper
        // references held by this presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * There is one show/hide pair per request, so each doOnSubscribe is matched by its own
     * doFinally. The helpers only forward to the view.
     */
    private void showPasswordLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePasswordLoading() throws Exception {
        mRootView.hideLoading();
    }
}
