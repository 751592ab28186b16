/*
 * Injects a ShopCartPresenter with services from four providers, each resolved once per
 * injectMembers call and passed to a static helper. Only three values end up in the presenter: the
 * error handler and application go to their own fields, the image loader is stored in the field
 * named appContext, and the app manager helper stores nothing. The static helpers can also be
 * called alone.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopCartPresenter_MembersInjector implements MembersInjector<ShopCartPresenter> {
    /**
     * Held unresolved; each injectMembers call fetches from all four providers again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public ShopCartPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(ShopCartPresenter instance) {
        // The app manager provider is still asked for a value here even though injectAppManager
        // drops it, so any work that provider does still happens on each injection.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectErrorHandler(ShopCartPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ShopCartPresenter instance, AppManager appManager) {
        // ShopCartPresenter keeps no AppManager member, so nothing is stored.
    }

    /**
     * The ImageLoader is written into the presenter's appContext field, the only place this
     * injector stores it.
     */
    public static void injectImageLoader(ShopCartPresenter instance, ImageLoader imageLoader) {
        instance.appContext = imageLoader;
    }

    /**
     * Direct assignment with no null check; the field must be visible from this package.
     */
    public static void injectApplication(ShopCartPresenter instance, Application application) {
        instance.application = application;
    }
}
