/*
 * Runs the withdrawal screen: each public method sends one model request on the IO thread, unwraps
 * the BaseJson reply on the main thread and pushes the result into the WalletView. checkRegister,
 * loadBankInfo and loadWalletInfo fill the screen. sendCode sends the trade values to get a
 * verification code and starts the view's countdown. submitWithdraw resends the same values with
 * that code and, on success, leaves for the result screen. Each request shows the view's loading
 * state when subscribed and hides it in doFinally, so it clears after success, error or disposal.
 * The subscribers read errorHandler, application and appManager, which onDestroy sets to null.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;
import com.evmelia.partner.tool.mvp.model.entity.WalletInfoBean;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyResultActivity;

import app.mvp.contract.RealTimeTradeApi;
import app.mvp.contract.WalletView;

import app.util.ActivityNavigator;
import app.util.JsonUtils;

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

public class TakeMoneyPresenter extends BasePresenter<RealTimeTradeApi, WalletView> {

    /**
     * Passed to every ErrorHandleSubscriber in this class, which receives the stream's errors.
     * Like the other three fields, it is set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Read only in sendCode, to look up the default success tip.
     */
    Application application;

    public TakeMoneyPresenter(RealTimeTradeApi model, WalletView iView) {
        super(model, iView);
    }

    public void checkRegister() {
        // Both subscribeOn calls matter. The io one sits nearest the source, so the request runs
        // there. The later mainThread one moves subscription to the main thread, so doOnSubscribe
        // shows loading on the main thread.
        mModel.getRegisterState()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnCheck(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCheck())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // data is serialized back to JSON text and parsed with org.json.
                                // {"isRegister":1} gives showWalletState(true), and 0 or 2 give
                                // false. A missing or non-numeric key throws JSONException, which
                                // is only printed, so the view is not updated.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(json.getData()));
                                int isRegister = jsonObject.getInt("isRegister");
                                mRootView.showWalletState(isRegister == 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful reply only shows the server's rtnInfo, and the
                            // wallet state stays as it was.
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    public void loadBankInfo() {
        mModel.getMyBank()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnBank(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnBank())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // data arrives as a generic value, so it is turned back into JSON and
                            // parsed again as MyBankBean.
                            MyBankBean bean = JsonUtils.fromJson(JsonUtils.toJson(json.getData()), MyBankBean.class);
                            mRootView.showMyBank(bean);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The wallet info comes from fetchRealTimeTradeList, and its data is converted into
     * WalletInfoBean the same way as in loadBankInfo.
     */
    public void loadWalletInfo() {
        mModel.fetchRealTimeTradeList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnWallet(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnWallet())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            WalletInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson(json.getData()), WalletInfoBean.class);
                            mRootView.showWalletInfo(bean);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Passes the four trade values unchanged to submitTrade. Only the reply decides whether the
     * countdown starts.
     */
    public void sendCode(int bankTradeId, double amountOnFreeze, double freezePercent, double finalTradedAmount) {
        mModel.submitTrade(bankTradeId, amountOnFreeze, freezePercent, finalTradedAmount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSendCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnSendCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showWalletEmpty();
                            mRootView.startCountDown();
                            // A null data gives the localized tip. Otherwise the data text gets a
                            // fixed prefix and loses its ".0". For example, a code parsed as the
                            // number 123456.0 is shown as 123456.
                            String message = json.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", "");
                            mRootView.showMessage(message);
                        } else {
                            // A failed reply with code 12 still starts the countdown, and then
                            // shows rtnInfo like any other failure.
                            if (json.getCode() == 12) {
                                mRootView.startCountDown();
                            }
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Takes the same trade values as sendCode plus the code the user entered.
     */
    public void submitWithdraw(int bankTradeId, double amountOnFreeze, double freezePercent, double finalTradedAmount, String code) {
        mModel.submitTradeWithNote(bankTradeId, amountOnFreeze, freezePercent, finalTradedAmount, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnWithdraw(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnWithdraw())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The order matters. An update is broadcast first, tagged
                            // "update_user_icon". Then the result screen opens, and any
                            // TakeMoneyActivity is closed through appManager. Finally the view
                            // finishes itself.
                            EventBus.getDefault().post(true, "update_user_icon");
                            ActivityNavigator.startActivity(TakeMoneyResultActivity.class);
                            appManager.killActivity(TakeMoneyActivity.class);
                            mRootView.finishPage();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first. Then the four references are dropped so the presenter does not
     * keep them alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The Disposable parameter is not read. These helpers declare throws Exception so they fit the
     * RxJava Consumer and Action lambdas above. Each pair only toggles the view's loading state.
     */
    private void showLoadingOnCheck(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCheck() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnBank(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnBank() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnWallet(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnWallet() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSendCode() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnWithdraw(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnWithdraw() throws Exception {
        mRootView.hideLoading();
    }
}
