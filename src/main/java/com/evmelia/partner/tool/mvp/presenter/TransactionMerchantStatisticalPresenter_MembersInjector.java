/*
 * Fills four fields of an existing TransactionMerchantStatisticalPresenter from Providers held
 * since construction. injectMembers calls get on each Provider once and passes the value to a
 * static setter. The setters write rxErrorHandler, application, serviceManager and dataCache, so
 * the presenter's field names differ from the type names used here: the ImageLoader ends up in
 * serviceManager and the AppManager in dataCache.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a TransactionMerchantStatisticalPresenter that are not constructor arguments.
 */
public final class TransactionMerchantStatisticalPresenter_MembersInjector implements MembersInjector<TransactionMerchantStatisticalPresenter> {
    /**
     * Read on every injectMembers call and never replaced.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores Providers only; no dependency is resolved until injectMembers runs.
     */
    public TransactionMerchantStatisticalPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(TransactionMerchantStatisticalPresenter instance) {
        // Writes happen in this order. If one get throws, the fields set before it keep their new
        // values and the later ones stay unchanged.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(TransactionMerchantStatisticalPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * Plain assignment of the Application, with no null check.
     */
    public static void injectApplication(TransactionMerchantStatisticalPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in serviceManager.
     */
    public static void injectImageLoader(TransactionMerchantStatisticalPresenter instance, ImageLoader imageLoader) {
        instance.serviceManager = imageLoader;
    }

    /**
     * Stores the AppManager in dataCache.
     */
    public static void injectAppManager(TransactionMerchantStatisticalPresenter instance, AppManager appManager) {
        instance.dataCache = appManager;
    }
}
