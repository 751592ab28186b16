/*
 * Loads one page of records and hands them to the view as a list of ShopCouponBean. loadCoupons
 * runs the model request on an IO thread, delivers the result on the main thread and ties the
 * stream to the view's lifecycle. A successful response is re-serialised and parsed into the list.
 * A failed response shows its message, and a stream error passes null to the view.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.ProfitDayModel;
import app.mvp.contract.ShopCouponView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;

public class ShopCouponOrderPresenter extends BasePresenter<ProfitDayModel, ShopCouponView> {
    /**
     * Passed to each ErrorHandleSubscriber, which reports stream errors through it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ShopCouponOrderPresenter(ProfitDayModel model, ShopCouponView view) {
        super(model, view);
    }

    public void loadCoupons(int page, int limit) {
        // page and limit go straight to the model call, and no paging state is kept here.
        mModel.fetchProfitByDay(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data arrives as a generic object, so it is turned back into
                                // JSON text and then parsed with a TypeToken that keeps the
                                // element type.
                                String data = JsonUtils.toJson(baseJson.getData());
                                List<ShopCouponBean> list = JsonUtils.fromJsonList(data, new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showShopCoupons(list);
                            } catch (JSONException e) {
                                // A parse failure is only logged, and the view gets nothing.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError lets the error handler deal with the error first. The view
                        // then receives null and must treat it as no data.
                        mRootView.showShopCoupons(null);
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
}
