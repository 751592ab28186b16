/*
 * Drives an order screen with three requests through the RechargeModel: loadOrderInfo fetches what
 * the form shows, calculateOrder prices the current choices and commitOrder submits the order. In
 * commitOrder and calculateOrder, orderType 1 keeps the address (and, for pricing, the rule),
 * while other values replace them with -1. In loadOrderInfo, orderType 1 reads a single-item info
 * bean and other values read a cart bean. Replies carry extra flags in getExpandData: payStatus
 * after submit and payPassword after loading info, each read as an int and passed to the view.
 * loadOrderInfo and commitOrder show and hide loading themselves; calculateOrder only hides it.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.CommitOrderView;
import app.mvp.contract.RechargeModel;
import app.util.JsonUtils;
import app.util.SignUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopOrderCalculateBean;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Description : 提交订单业务处理
 */
public class CommitOrderPresenter extends BasePresenter<RechargeModel, CommitOrderView> {
    /**
     * No code in this class assigns these fields. mErrorHandler goes to each
     * ErrorHandleSubscriber, and onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CommitOrderPresenter(RechargeModel model, CommitOrderView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void commitOrder(int orderType, int addressId, int ruleId, int quantity, String remark,
                            Integer storeId, String linkman, String phone, String payPassword,
                            String sourceIds, String couponIds, String orderMode) {
        // An empty password is sent empty and any other password is hashed with SignUtils.md5.
        // payPassword must not be null, because equals is called on it.
        payPassword = payPassword.equals("") ? payPassword : SignUtils.md5(payPassword);
        // Only orderType 1 sends the given address; for example, orderType 2 with addressId 35
        // sends -1. orderType itself is not passed to the model.
        addressId = orderType == 0x01 ? addressId : -1;
        mModel.submitRecharge(addressId, ruleId, quantity, remark,
                storeId, linkman, phone, payPassword,
                sourceIds, couponIds, orderMode).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCommit).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForCommit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() holds the new order id as a number whose text ends in
                            // ".0"; e.g. 1207.0 becomes 1207. Null or non-integral data makes
                            // the BigDecimal parse throw.
                            LogUtils.debugInfo("获取的订单id为： " + baseJson.getData().toString().replace(".0", ""));
                            int id = new BigDecimal(baseJson.getData().toString()).intValueExact();

                            try {
                                // The payStatus flag is read from the expand data. If it is
                                // missing or not a number, the exception is printed and
                                // showCouponSelected is skipped, but showDeliveryMode still
                                // receives the id.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(baseJson.getExpandData()));
                                int couponIsSelected = jsonObject.getInt("payStatus");
                                mRootView.showCouponSelected(couponIsSelected);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mRootView.showDeliveryMode(id);
                        } else {
                            // Code 25 goes to showOrderError instead of the general message, and
                            // the return keeps it from also reaching showMessage.
                            if (baseJson.getCode() == 25) {
                                mRootView.showOrderError(baseJson.getRtnInfo());
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                });
    }

    public void calculateOrder(int orderType, int addressId, int ruleId,
                               int payWayId, int quantity, int storeId, String sourceId) {
        addressId = orderType == 0x01 ? addressId : -1;
        // For pricing, both address and rule become -1 unless orderType is 1. For example,
        // orderType 2 with addressId 35 and ruleId 8 sends -1 and -1.
        ruleId = orderType == 0x01 ? ruleId : -1;
        mModel.queryRechargeRecord(addressId, ruleId,
                payWayId, quantity, storeId, sourceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Loading is hidden whether the reply succeeds or fails, and onError below
                        // hides it as well. This method does not show loading itself.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            ShopOrderCalculateBean calculateInfo = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), ShopOrderCalculateBean.class);
                            mRootView.showOrderCalculation(calculateInfo);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    public void loadOrderInfo(int orderType, Integer payWayId, Integer ruleId) {
        mModel.queryRechargeRule(payWayId, ruleId).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForInfo)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForInfo).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (orderType == 1) {
                                CommitOrderGetInfoBean data = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), CommitOrderGetInfoBean.class);
                                mRootView.showOrderInfo(data);
                            } else {
                                CommitOrderCartGetInfoBean data = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), CommitOrderCartGetInfoBean.class);
                                mRootView.showCartOrderInfo(data);
                            }

                            try {
                                // The payPassword flag from the expand data goes to
                                // showCommitResult. A missing key only prints the exception, after
                                // the order info has already been shown.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(baseJson.getExpandData()));
                                int pwdStatus = jsonObject.getInt("payPassword");
                                mRootView.showCommitResult(pwdStatus);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                });

    }

    private void showLoadingForInfo(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForInfo() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForCommit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCommit() throws Exception {
        mRootView.hideLoading();
    }
}
