/*
 * Fills four fields of an existing MyAddressListPresenter using Dagger providers. The constructor
 * keeps the providers, and injectMembers resolves each once per call and hands the value to a
 * static setter. The ImageLoader and AppManager are written into the presenter's dataManager and
 * cache fields.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MyAddressListPresenter that are not constructor arguments.
 */
public final class MyAddressListPresenter_MembersInjector implements MembersInjector<MyAddressListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * dataManagerProvider yields an ImageLoader and cacheProvider an AppManager; the field names
     * do not match these types.
     */
    private final Provider<ImageLoader> dataManagerProvider;
    private final Provider<AppManager> cacheProvider;

    /**
     * Stores the providers without calling them, so creating the injector does not create any of
     * the injected objects.
     */
    public MyAddressListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataManagerProvider,
            Provider<AppManager> cacheProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(MyAddressListPresenter instance) {
        // Each call asks every provider again, so a second injection replaces all four references.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, dataManagerProvider.get());
        injectAppManager(instance, cacheProvider.get());
    }

    /**
     * The setter is named injectRxErrorHandler in this class; it assigns the field directly
     * without checking for null.
     */
    public static void injectRxErrorHandler(MyAddressListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyAddressListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in dataManager.
     */
    public static void injectImageLoader(MyAddressListPresenter instance, ImageLoader imageLoader) {
        instance.dataManager = imageLoader;
    }

    /**
     * Stores the AppManager in cache.
     */
    public static void injectAppManager(MyAddressListPresenter instance, AppManager appManager) {
        instance.cache = appManager;
    }
}
