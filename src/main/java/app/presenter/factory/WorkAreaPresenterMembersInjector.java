package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * These methods write straight into WorkAreaPresenter's fields with no null check. Those fields
 * must stay public, because WorkAreaPresenter is in another package.
 */
public final class WorkAreaPresenterMembersInjector implements b_2<WorkAreaPresenter> {

    public static void injectErrorHandler(WorkAreaPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WorkAreaPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WorkAreaPresenter instance, c_2 appManager) {
        instance.imageLoader = appManager;
    }

    public static void injectAppManager(WorkAreaPresenter instance, d_2 cacheManager) {
        instance.cacheManager = cacheManager;
    }

}
