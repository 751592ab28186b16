/*
 * Fills four fields of an existing MerchantSearchPresenter with values from Dagger providers.
 * injectMembers resolves each provider once and hands the value to a static setter, which writes
 * one field. The ImageLoader is written to dataManager and the AppManager to cache.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MerchantSearchPresenter that are not constructor arguments.
 */
public final class MerchantSearchPresenter_MembersInjector implements MembersInjector<MerchantSearchPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * dataManagerProvider supplies an ImageLoader and cacheProvider an AppManager, so the type,
     * not the name, shows what each one delivers.
     */
    private final Provider<ImageLoader> dataManagerProvider;
    private final Provider<AppManager> cacheProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers is called.
     */
    public MerchantSearchPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataManagerProvider,
            Provider<AppManager> cacheProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(MerchantSearchPresenter instance) {
        // Values are fetched in this order on every call, and if a get() throws, the fields after
        // it stay unset.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, dataManagerProvider.get());
        injectAppManager(instance, cacheProvider.get());
    }

    /**
     * The presenter's errorHandler must be visible from this package; the value is stored without
     * a check.
     */
    public static void injectRxErrorHandler(MerchantSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MerchantSearchPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in dataManager.
     */
    public static void injectImageLoader(MerchantSearchPresenter instance, ImageLoader imageLoader) {
        instance.dataManager = imageLoader;
    }

    /**
     * Stores the AppManager in cache.
     */
    public static void injectAppManager(MerchantSearchPresenter instance, AppManager appManager) {
        instance.cache = appManager;
    }
}
