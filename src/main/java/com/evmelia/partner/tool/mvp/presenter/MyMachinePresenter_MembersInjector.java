package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMachinePresenter_MembersInjector implements z7.b_2<MyMachinePresenter> {
    public static void injectErrorHandler(MyMachinePresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MyMachinePresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(MyMachinePresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MyMachinePresenter instance, Application application) {
        instance.application = application;
    }
}
