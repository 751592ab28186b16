/*
 * Fills members of a DiscoverGalleryPresenter after construction. The constructor holds four
 * Providers. injectMembers pulls one value from each and hands it to a static setter. The error
 * handler setter here is named injectRxErrorHandler rather than injectErrorHandler, and callers
 * must use that name. The ImageLoader lands in cacheHelper, and the AppManager is fetched but
 * discarded by its empty setter.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a DiscoverGalleryPresenter that are not constructor arguments.
 */
public final class DiscoverGalleryPresenter_MembersInjector implements MembersInjector<DiscoverGalleryPresenter> {
    /**
     * The Providers are final and set once, so the sources cannot change after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> cacheHelperProvider;
    private final Provider<AppManager> appManagerProvider;

    public DiscoverGalleryPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> cacheHelperProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheHelperProvider = cacheHelperProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(DiscoverGalleryPresenter instance) {
        // The get() calls run in order: error handler, application, image loader, app manager. A
        // throwing provider stops the assignments that follow.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, cacheHelperProvider.get());
        // The AppManager is produced by its provider, but the empty setter keeps nothing.
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(DiscoverGalleryPresenter instance, RxErrorHandler errorHandler) {
        // The value is written directly without a null check, so errorHandler must be accessible
        // from this package.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DiscoverGalleryPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in cacheHelper.
     */
    public static void injectImageLoader(DiscoverGalleryPresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }

    /**
     * DiscoverGalleryPresenter keeps no AppManager member (imageLoader is declared as an
     * ImageLoader), so the value is not stored.
     */
    public static void injectAppManager(DiscoverGalleryPresenter instance, AppManager appManager) {
    }
}
