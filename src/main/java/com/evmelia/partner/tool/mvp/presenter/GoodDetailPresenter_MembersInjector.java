package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodDetailPresenter_MembersInjector implements z7.b_2<GoodDetailPresenter> {
    public static void injectErrorHandler(GoodDetailPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(GoodDetailPresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(GoodDetailPresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(GoodDetailPresenter instance, Application application) {
        instance.application = application;
    }
}
