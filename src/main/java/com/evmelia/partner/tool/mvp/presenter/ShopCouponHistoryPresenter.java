/*
 * Presenter for a view paired with ShopCouponHistoryModel that makes no requests of its own. It
 * only holds four helper references and releases them on teardown.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryModel;
import app.mvp.contract.ShopCouponHistoryView;
import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShopCouponHistoryPresenter extends BasePresenter<ShopCouponHistoryModel, ShopCouponHistoryView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ShopCouponHistoryPresenter(ShopCouponHistoryModel model, ShopCouponHistoryView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the helper references after the base teardown, so the presenter keeps none of them
        // once it is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
