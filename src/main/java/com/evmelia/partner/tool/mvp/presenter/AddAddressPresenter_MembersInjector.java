package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressPresenter_MembersInjector implements z7.b_2<AddAddressPresenter> {
    public static void injectErrorHandler(AddAddressPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(AddAddressPresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AddAddressPresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(AddAddressPresenter instance, Application application) {
        instance.application = application;
    }
}
