/*
 * Handles the two steps of a withdrawal screen: requesting a verification code and submitting the
 * withdrawal. sendVerifyCode sends the settle type and amounts, then shows either a fixed success
 * tip or the returned code as a message. submitTakeMoney sends the same kind of values plus a
 * code. On success it opens TakeMoneyResultActivity, closes TakeMoneyActivity and finishes this
 * page. Both requests show a loading state on the main thread while they run and are bound to the
 * view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.EmptyView;
import app.mvp.contract.TransactionModel;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;

public class TakeMoneyEnterCodePresenter extends BasePresenter<TransactionModel, EmptyView> {

    /**
     * Used by the subscribers of both requests to report errors.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Source of the success-tip string resource in sendVerifyCode.
     */
    Application application;

    public TakeMoneyEnterCodePresenter(TransactionModel model, EmptyView rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(int settleType, double amount, double nameLen, double google) {
        // The four arguments go to the model in the same order they arrive.
        mModel.queryTransactionAmount(settleType, amount,nameLen, google)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCodeLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCodeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // dismissLoading is called here in addition to the hideLoading that
                            // doFinally triggers.
                            mRootView.dismissLoading();
                            String tip;
                            // With no data, the tip is the string resource. Otherwise the data is
                            // shown as the code: for example, 4821.0 becomes "4821" after the
                            // replace and is shown after the "验证码：" prefix.
                            if (baseJson.getData() == null) {
                                tip = application.getString(R.string.send_code_success_tip);
                            } else {
                                tip = "验证码：" + baseJson.getData().toString().replace(".0", "");
                            }
                            mRootView.showMessage(tip);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 提交提现，成功后打开结果页并关闭提现页
     */
    public void submitTakeMoney(int settleType, double amount, double nameLen, double code, String google) {
        // Beyond the values sendVerifyCode sends, this call takes the entered code as a double and
        // google as a string.
        mModel.submitTransaction(settleType, amount,nameLen, code, google)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The result page is started before TakeMoneyActivity is killed and
                            // this page is finished, so the result page is up once the withdrawal
                            // pages close.
                            ActivityNavigator.startActivity(TakeMoneyResultActivity.class);
                            appManager.killActivity(TakeMoneyActivity.class);
                            mRootView.finishPage();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Separate hook pair for submission, calling the same view loading methods as the code-request
     * pair.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }
}
