/*
 * Writes four framework dependencies into the m-prefixed fields of a DiscoverShareVideoPresenter
 * after it has been constructed. The injector holds one Dagger provider per field. Its
 * injectMembers fetches each value in a fixed order and passes it to a matching static setter,
 * which assigns the field with no checks. Until that call the fields hold null, and because the
 * setters assign them from this package, the fields must not be private.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a DiscoverShareVideoPresenter that are not constructor arguments.
 */
public final class DiscoverShareVideoPresenter_MembersInjector implements MembersInjector<DiscoverShareVideoPresenter> {
    /**
     * Named after the presenter's m-prefixed fields they fill; the distinct types make a swapped
     * constructor argument a compile error.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers only; no value is produced until injection.
     */
    public DiscoverShareVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Fetches and assigns in the order error handler, application, image loader, app manager.
     * Running it twice on one presenter overwrites all four fields with fresh get() results.
     */
    @Override
    public void injectMembers(DiscoverShareVideoPresenter instance) {
        injectRxErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stores the RxErrorHandler in mErrorHandler.
     */
    public static void injectRxErrorHandler(DiscoverShareVideoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Public and static, so a component can set this one field without an injector instance.
     */
    public static void injectApplication(DiscoverShareVideoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Stores whatever is passed, null included, in mImageLoader.
     */
    public static void injectImageLoader(DiscoverShareVideoPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Stores whatever is passed, null included, in mAppManager.
     */
    public static void injectAppManager(DiscoverShareVideoPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
