/*
 * Injects four framework objects into a WalletTakeMoneyDetailPresenter once it exists: error
 * handler, Application, AppManager and image loader. The constructor captures a Provider for each.
 * injectMembers takes a fresh value from every provider and gives it to the corresponding static
 * setter. The setters assign fields of the presenter that are visible within the package.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a WalletTakeMoneyDetailPresenter that are not constructor arguments.
 */
public final class WalletTakeMoneyDetailPresenter_MembersInjector implements MembersInjector<WalletTakeMoneyDetailPresenter> {
    /**
     * Provider handles only; no values are read at construction time.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public WalletTakeMoneyDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(WalletTakeMoneyDetailPresenter instance) {
        // Every call re-reads all four providers and overwrites the presenter's fields. The fetch
        // order follows the constructor's argument order.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * A bare assignment; it does not check for null or for an earlier value.
     */
    public static void injectErrorHandler(WalletTakeMoneyDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletTakeMoneyDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(WalletTakeMoneyDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(WalletTakeMoneyDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
