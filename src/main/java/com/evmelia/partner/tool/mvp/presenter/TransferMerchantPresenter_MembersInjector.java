/*
 * Writes four dependencies into an existing TransferMerchantPresenter. The constructor holds the
 * Providers, and each injectMembers call invokes get on each of them exactly once before routing
 * the value through a static setter. Those setters assign rxErrorHandler, application,
 * serviceManager (given the ImageLoader) and dataCache (given the AppManager) directly, so the
 * fields must be visible within this package.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a TransferMerchantPresenter that are not constructor arguments.
 */
public final class TransferMerchantPresenter_MembersInjector implements MembersInjector<TransferMerchantPresenter> {
    /**
     * Fixed for the injector's lifetime.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> serviceManagerProvider;
    private final Provider<AppManager> dataCacheProvider;

    /**
     * Here the ImageLoader Provider is third and the AppManager Provider fourth. The compiler
     * rejects the two if swapped, because their types differ.
     */
    public TransferMerchantPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> serviceManagerProvider,
            Provider<AppManager> dataCacheProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.dataCacheProvider = dataCacheProvider;
    }

    @Override
    public void injectMembers(TransferMerchantPresenter instance) {
        // The order is error handler, application, serviceManager, dataCache. An exception from
        // any get leaves the earlier fields already set.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, serviceManagerProvider.get());
        injectAppManager(instance, dataCacheProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(TransferMerchantPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * Assigns without checks, so a null Application is stored as null.
     */
    public static void injectApplication(TransferMerchantPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in serviceManager.
     */
    public static void injectImageLoader(TransferMerchantPresenter instance, ImageLoader imageLoader) {
        instance.serviceManager = imageLoader;
    }

    /**
     * Stores the AppManager in dataCache.
     */
    public static void injectAppManager(TransferMerchantPresenter instance, AppManager appManager) {
        instance.dataCache = appManager;
    }
}
