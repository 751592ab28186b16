package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Each setter stores its argument in a field of WXNotifyOnOffPresenter without checks. Those
 * fields must stay public for this package to reach them.
 */
public final class WxNotifyOnOffPresenterMembersInjector
        implements MembersInjector<WXNotifyOnOffPresenter> {

    public static void injectImageLoader(WXNotifyOnOffPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(WXNotifyOnOffPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WXNotifyOnOffPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(WXNotifyOnOffPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
