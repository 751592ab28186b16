package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;

public final class ShopCouponHistoryPagePresenter_MembersInjector implements MembersInjector<ShopCouponHistoryPagePresenter> {
    public static void injectErrorHandler(ShopCouponHistoryPagePresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ShopCouponHistoryPagePresenter instance,
            AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ShopCouponHistoryPagePresenter instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ShopCouponHistoryPagePresenter instance,
            Application application) {
        instance.application = application;
    }
}
