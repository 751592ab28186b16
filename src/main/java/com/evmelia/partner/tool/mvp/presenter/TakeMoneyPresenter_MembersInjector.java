/*
 * Completes a constructed TakeMoneyPresenter by writing its errorHandler, application, appManager
 * and imageLoader fields. The constructor keeps the Providers. injectMembers calls get on each
 * once, in that field order, and forwards every result to a static setter that assigns the
 * presenter field directly.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a TakeMoneyPresenter that are not constructor arguments.
 */
public final class TakeMoneyPresenter_MembersInjector implements MembersInjector<TakeMoneyPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Here the AppManager Provider comes third and the ImageLoader Provider fourth. Their generic
     * types differ, so a swapped call does not compile.
     */
    public TakeMoneyPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(TakeMoneyPresenter instance) {
        // These fields cannot be seen in the presenter's constructor, since this method needs the
        // finished instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader goes through injectRepositoryManager, which writes imageLoader;
        // appManager was already set by the line above.
        injectRepositoryManager(instance, imageLoaderProvider.get());
    }

    public static void injectErrorHandler(TakeMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(TakeMoneyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectRepositoryManager(TakeMoneyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
