/*
 * Fetches coupons, and the products of a coupon package, from MachineApi for a ShopCouponView2.
 * requestCouponList loads one page with no loading indicator. requestCouponProducts wraps its
 * request in showLoading and hideLoading and returns the products tagged with the coupon id given
 * by the caller. Both run on an io thread, deliver on the main thread, stay bound to the view's
 * lifecycle and send transport errors through errorHandler, which onDestroy releases together with
 * the other injected fields.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;

import app.mvp.contract.MachineApi;
import app.mvp.contract.ShopCouponView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MyShopCouponPresenter extends BasePresenter<MachineApi, ShopCouponView2> {
    
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MyShopCouponPresenter(MachineApi model, ShopCouponView2 rootView) {
        super(model, rootView);
    }

    /**
     * The first argument to fetchMachineStatus is fixed at 0; only page and rows come from the
     * caller.
     */
    public void requestCouponList(
            int page,
            int rows
    ){
        ((MachineApi) mModel).fetchMachineStatus(0, page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String listJson = JsonUtils.toJson(baseJson.getData());
                                List<ShopCouponBean> list = JsonUtils.parseList(listJson, new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showCoupons(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showCoupons(null);
                            }
                        }else {
                            // A failed response only shows the message; the coupon list already on
                            // screen is left as it was.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
						// On a transport error the view gets an empty list rather than the null
						// used for a parse error, so showCoupons has to accept both.
						mRootView.showCoupons(new ArrayList<>());
                    }

                });
    }

    /**
     * Only packageId is sent to the server. couponId is held by the callback and passed back with
     * the list, so the view can match the products to the coupon that asked for them.
     */
    public void requestCouponProducts(int couponId, int packageId) {
        ((MachineApi) this.mModel).fetchMachineDetail(packageId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String listJson = JsonUtils.toJson(baseJson.getData());
                                List<ShopCouponProductBean> list = JsonUtils.parseList(listJson, new TypeToken<List<ShopCouponProductBean>>() {
                                });
                                mRootView.showCouponProducts(couponId, list);
                            } catch (JSONException e) {
                                // A parse error is only logged, and the view receives no products
                                // for this coupon.
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors go to errorHandler only; hideLoading still runs through
                        // doFinally.
                        super.onError(e);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }

}
