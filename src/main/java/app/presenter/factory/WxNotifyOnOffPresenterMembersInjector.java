package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Each setter stores its argument in a field of WXNotifyOnOffPresenter without checks. Those
 * fields must stay public for this package to reach them.
 */
public final class WxNotifyOnOffPresenterMembersInjector
        implements b_2<WXNotifyOnOffPresenter> {

    public static void injectImageLoader(WXNotifyOnOffPresenter instance, d_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(WXNotifyOnOffPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WXNotifyOnOffPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(WXNotifyOnOffPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }
}
