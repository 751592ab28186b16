/*
 * Fills four fields of an existing MachineSwitchRecordPresenter from Dagger providers.
 * injectMembers takes one value from each provider with get() and hands it to the matching static
 * setter. The setters only assign fields, so they can be used alone to set a member without any
 * provider.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MachineSwitchRecordPresenter that are not constructor arguments.
 */
public final class MachineSwitchRecordPresenter_MembersInjector implements MembersInjector<MachineSwitchRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the four providers for later; the constructor does no fetching and no null checks.
     */
    public MachineSwitchRecordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(MachineSwitchRecordPresenter instance) {
        // Resolution order is error handler, application, ImageLoader, AppManager, and every call
        // asks the providers again, so reinjecting replaces all four references.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(MachineSwitchRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MachineSwitchRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MachineSwitchRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The field must be non-private for this assignment to compile; a null appManager is stored as
     * is.
     */
    public static void injectAppManager(MachineSwitchRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
