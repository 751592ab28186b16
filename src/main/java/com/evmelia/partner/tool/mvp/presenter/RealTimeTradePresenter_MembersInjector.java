/*
 * Injects four collaborators into a RealTimeTradePresenter after construction, using Providers
 * saved by the constructor. injectMembers takes one value from each provider and passes it to a
 * static setter. The order is error handler, application, app manager, then image loader, matching
 * the constructor's parameter order. The setters are public and static, so each value can also be
 * applied directly to a presenter without running the providers.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a RealTimeTradePresenter that are not constructor arguments.
 */
public final class RealTimeTradePresenter_MembersInjector implements MembersInjector<RealTimeTradePresenter> {
    /**
     * Declared in the same order as the constructor parameters and the injection calls. Each
     * provider is read again on every injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The parameter order differs from injectors that take the ImageLoader before the AppManager.
     * Positional calls must follow this class's order.
     */
    public RealTimeTradePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(RealTimeTradePresenter instance) {
        // Each value is fetched just before its setter runs. An exception at any step leaves the
        // already-handled members set and skips the rest.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Assigns errorHandler directly with no null check.
     */
    public static void injectErrorHandler(RealTimeTradePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Same plain assignment for application. A null instance fails here with a
     * NullPointerException.
     */
    public static void injectApplication(RealTimeTradePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * RealTimeTradePresenter keeps no AppManager member (imageLoader is declared as an
     * ImageLoader), so the value is not stored.
     */
    public static void injectAppManager(RealTimeTradePresenter instance, AppManager appManager) {
    }

    /**
     * Stores the ImageLoader in appManager.
     */
    public static void injectImageLoader(RealTimeTradePresenter instance, ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }
}
