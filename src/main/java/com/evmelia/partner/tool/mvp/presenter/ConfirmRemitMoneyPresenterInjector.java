/*
 * Supplies members to a ConfirmRemitMoneyPresenter after construction, using fields without the m
 * prefix. The constructor stores four Providers. injectMembers fetches a value from each and
 * passes it to a static setter. Three of the setters assign errorHandler, application and
 * imageLoader. injectAppManager has an empty body, so the AppManager value is fetched and then
 * dropped.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ConfirmRemitMoneyPresenter that are not constructor arguments.
 */
public final class ConfirmRemitMoneyPresenterInjector implements MembersInjector<ConfirmRemitMoneyPresenter> {
    /**
     * The four Providers are final and fixed for the life of the injector.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ConfirmRemitMoneyPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ConfirmRemitMoneyPresenter instance) {
        // Each get() runs once per call, in order: error handler, application, image loader, app
        // manager. A throwing provider leaves the later members unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        // appManagerProvider.get() is still called, so building an AppManager still happens even
        // though injectAppManager stores nothing.
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ConfirmRemitMoneyPresenter instance, RxErrorHandler errorHandler) {
        // Whatever the provider returns, including null, is assigned as is.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmRemitMoneyPresenter instance, Application application) {
        // The application value is written without checks and replaces any earlier one.
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectImageLoader(ConfirmRemitMoneyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * ConfirmRemitMoneyPresenter keeps no AppManager member (appManager is declared as an
     * ImageLoader), so the value is not stored.
     */
    public static void injectAppManager(ConfirmRemitMoneyPresenter instance, AppManager appManager) {
    }
}
