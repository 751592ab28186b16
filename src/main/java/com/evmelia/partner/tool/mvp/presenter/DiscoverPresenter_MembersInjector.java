/*
 * Sets members of a DiscoverPresenter after construction. The constructor stores four Providers,
 * with the app manager Provider before the image loader one. injectMembers fetches from each in
 * that order and passes each value to a public static setter. The error handler and application go
 * to same-named fields and the ImageLoader goes to cacheHelper. The AppManager setter ignores its
 * value.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a DiscoverPresenter that are not constructor arguments.
 */
public final class DiscoverPresenter_MembersInjector implements MembersInjector<DiscoverPresenter> {
    /**
     * The four final Providers are the whole state of the injector; no resolved values are cached
     * between calls.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> cacheHelperProvider;

    public DiscoverPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> cacheHelperProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheHelperProvider = cacheHelperProvider;
    }

    @Override
    public void injectMembers(DiscoverPresenter instance) {
        // Request order: error handler, application, app manager, image loader. An exception from
        // the app manager provider leaves cacheHelper unassigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The AppManager is still fetched even though the empty setter drops it.
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, cacheHelperProvider.get());
    }

    public static void injectErrorHandler(DiscoverPresenter instance, RxErrorHandler errorHandler) {
        // A null from the provider is stored unchanged, and a repeated call overwrites the earlier
        // value.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DiscoverPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * DiscoverPresenter keeps no AppManager member (imageLoader is declared as an ImageLoader), so
     * the value is not stored.
     */
    public static void injectAppManager(DiscoverPresenter instance, AppManager appManager) {
    }

    /**
     * Stores the ImageLoader in cacheHelper.
     */
    public static void injectImageLoader(DiscoverPresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }
}
