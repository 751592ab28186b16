package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMerchantListPresenter_MembersInjector implements z7.b_2<MyMerchantListPresenter> {
    public static void injectErrorHandler(MyMerchantListPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MyMerchantListPresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(MyMerchantListPresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MyMerchantListPresenter instance, Application application) {
        instance.application = application;
    }
}
