/*
 * Runs two requests for a bank-card screen: a code request, and a submit that passes defaultState,
 * bankId, phone and code to the model's loginByCode. Each shows loading on subscribe and hides it
 * in doFinally. On success the submit finishes the page and the code request shows the code or a
 * stock tip. A failed response from either shows the server's message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.LoadingView;
import app.mvp.contract.LoginApi;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 新增或修改银行卡
 */
public class AddAndChangeBankPresenter extends BasePresenter<LoginApi, LoadingView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddAndChangeBankPresenter(LoginApi model2, LoadingView rootView) {
        super(model2, rootView);
    }

    public void loginByCode(int defaultState, int bankId, String phone, String code) {
        // The inner subscribeOn places the call on an io thread; the outer main-thread one makes
        // doOnSubscribe, and so showLoading, run on the main thread.
        mModel.loginByCode(defaultState, bankId, phone, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLogin(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLogin())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.finishPage();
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
     * The Disposable parameter and the throws clause exist only to fit the doOnSubscribe and
     * doFinally callback shapes.
     */
    private void showLoadingForLogin(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLogin() throws Exception {
        mRootView.hideLoading();
    }

    public void sendLoginCode() {
        mModel.fetchLoginCode()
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
                            // hideProgress is called only on success; on a failed response only
                            // doFinally's hideLoading runs.
                            mRootView.hideProgress();
                            // With no data, a string resource is shown. Otherwise the data's text
                            // is shown with every ".0" removed, so a Double 123456.0 prints as
                            // "123456.0" and becomes "123456".
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForSend(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSend() throws Exception {
        mRootView.hideLoading();
    }
}
