package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_MembersInjector implements z7.b_2<AboutPresenter> {
    public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(AboutPresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AboutPresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(AboutPresenter instance, Application application) {
        instance.application = application;
    }
}
