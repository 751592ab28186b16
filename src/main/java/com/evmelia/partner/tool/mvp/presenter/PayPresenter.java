/*
 * Drives a payment screen: loadPayList fetches payment options plus a result flag, and
 * submitPayment sends a payment and routes the reply to a view call picked by payment type, client
 * value and response code. Both run the request on an io thread and deliver on the main thread.
 * Both show a loading indicator while the request runs and stop once the view's lifecycle ends.
 * Stream errors go to errorHandler through ErrorHandleSubscriber.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.utils.RxLifecycleUtils;
import app.mvp.contract.CourseModel;
import app.mvp.contract.PayView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.PayListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;
import com.evmelia.partner.tool.mvp.ui.activity.SetPwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class PayPresenter extends BasePresenter<CourseModel, PayView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the held references are then dropped so a destroyed presenter
        // keeps none of them alive.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PayPresenter(CourseModel model, PayView view) {
        super(model, view);
    }

    public void loadPayList(int rankType, int businessType) {
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) makes
        // the doOnSubscribe above it run on the main thread. doFinally hides loading on success,
        // error or disposal alike.
        mModel.queryCourseList(rankType, businessType).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is written back to JSON and parsed as PayListBean, turning
                            // whatever object it holds into the typed bean.
                            PayListBean payListBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), PayListBean.class);
                            mRootView.showPayList(payListBean);
                            String repay = baseJson.getExpandData().toString();
                            // This is a substring test on the expand data's text, so "1" or "10"
                            // gives true and "0" gives false.
                            if (repay.contains("1")) {
                                mRootView.showPayResult(true);
                            } else {
                                mRootView.showPayResult(false);
                            }
                        } else {
                            // On a failed response only the server text is shown; neither
                            // showPayList nor showPayResult is called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void submitPayment(int orderId, String payPad, int accountType, String storeTradeNo, int payType, int clientIp) {
        // An empty payPad is sent unchanged; any other value is replaced by SignUtils.md5 of it
        // before the request is built.
        if (!payPad.equals("")) {
            payPad = SignUtils.md5(payPad);
        }
        mModel.queryCourseDetail(orderId, payPad, accountType, storeTradeNo, payType, clientIp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnPaySubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnPayFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // With payType 2 or 4, clientIp 1 gets the data and any other clientIp
                            // gets showPayEmpty. Type 2 gets it as a WxPayInfoBean, type 4 as its
                            // text used as an order number. Any other type, e.g. 3, only gets
                            // showPayStatus(orderId).
                            if (payType == 2) {//微信支付
                                if (clientIp == 1) {
                                    WxPayInfoBean wxPayInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), WxPayInfoBean.class);
                                    mRootView.showWxPay(wxPayInfoBean);
                                } else {
                                    mRootView.showPayEmpty();
                                }
                            } else if (payType == 4) {
                                if (clientIp == 1) {
                                    String orderNo = baseJson.getData().toString();
                                    mRootView.showPayOrderNo(orderNo);
                                } else {
                                    mRootView.showPayEmpty();
                                }
                            } else {
                                mRootView.showPayStatus(orderId);
                            }

                        } else if (baseJson.getCode() == 23) {
                            // Code 23 is tested before payType, so every payment type opens
                            // SetPwdActivity with type 2 after this prompt to set a payment
                            // password.
                            mRootView.showMessage("请先设置支付密码");
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityNavigator.startActivity(SetPwdActivity.class, bundle);
                        } else if (payType == 2) {
                            // Other failures for payType 2 only show the server text, so code 25
                            // with payType 2 ends here rather than in showPayError.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        } else if (baseJson.getCode() == 25) {
                            mRootView.showPayError(baseJson.getRtnInfo());
                        } else {
                            // For other types code 25 went to showPayError above; every remaining
                            // code, e.g. 30 with payType 1, lands here with the server text.
                            mRootView.showPayPasswordError(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable is unused; the parameter only fits the method to doOnSubscribe's Consumer.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnPaySubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnPayFinally() throws Exception {
        mRootView.hideLoading();
    }
}
