package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCouponHistoryPagePresenter_MembersInjector implements z7.b_2<ShopCouponHistoryPagePresenter> {
    public static void injectErrorHandler(ShopCouponHistoryPagePresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ShopCouponHistoryPagePresenter instance,
            u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ShopCouponHistoryPagePresenter instance,
            r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ShopCouponHistoryPagePresenter instance,
            Application application) {
        instance.application = application;
    }
}
