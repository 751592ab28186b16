/*
 * Injects an error handler, application, app manager and image loader into a
 * PaySplitInfoListPresenter. Unlike most of its neighbours, the class name has no underscore
 * before Injector. It keeps a provider for each field; injectMembers reads them in that order and
 * gives each value to a static method that assigns one presenter field. Those static methods also
 * work alone for a caller that already holds the value.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a PaySplitInfoListPresenter that are not constructor arguments.
 */
public final class PaySplitInfoListPresenterInjector implements MembersInjector<PaySplitInfoListPresenter> {
    /**
     * These four references are the injector's only state, and they never change after
     * construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * AppManager comes before ImageLoader in the parameters, the same order the fields are filled
     * in.
     */
    public PaySplitInfoListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Every call gets fresh values from all four providers; nothing is reused from an earlier
     * call.
     */
    @Override
    public void injectMembers(PaySplitInfoListPresenter instance) {
        // The writes happen one at a time, so an exception from a provider leaves the presenter
        // partly filled.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Stores null as readily as a real handler.
     */
    public static void injectErrorHandler(PaySplitInfoListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PaySplitInfoListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectAppManager(PaySplitInfoListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectImageLoader(PaySplitInfoListPresenter instance, ImageLoader imageLoader) {
        // Written last, after the app manager.
        instance.imageLoader = imageLoader;
    }
}
