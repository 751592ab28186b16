package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * These methods write straight into WorkAreaPresenter's fields with no null check. Those fields
 * must stay public, because WorkAreaPresenter is in another package.
 */
public final class WorkAreaPresenterMembersInjector implements MembersInjector<WorkAreaPresenter> {

    public static void injectErrorHandler(WorkAreaPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WorkAreaPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WorkAreaPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    public static void injectAppManager(WorkAreaPresenter instance, AppManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

}
