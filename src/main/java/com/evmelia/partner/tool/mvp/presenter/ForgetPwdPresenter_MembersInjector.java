package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_MembersInjector implements z7.b_2<ForgetPwdPresenter> {
    public static void injectErrorHandler(ForgetPwdPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ForgetPwdPresenter instance, u3.d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ForgetPwdPresenter instance, r3.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ForgetPwdPresenter instance, Application application) {
        instance.application = application;
    }
}
