/*
 * Sets four fields of an UnregisterPresenter after it has been constructed. Providers for the
 * error handler, Application, ImageLoader and AppManager are kept from construction. injectMembers
 * reads each with get and passes it to a static setter. The setters write rxErrorHandler,
 * application, serviceManager and dataCache on the presenter.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a UnregisterPresenter that are not constructor arguments.
 */
public final class UnregisterPresenter_MembersInjector implements MembersInjector<UnregisterPresenter> {
    /**
     * Read on each injectMembers call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> serviceManagerProvider;
    private final Provider<AppManager> dataCacheProvider;

    /**
     * No Provider is called here, so creating the injector resolves nothing.
     */
    public UnregisterPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> serviceManagerProvider,
            Provider<AppManager> dataCacheProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.dataCacheProvider = dataCacheProvider;
    }

    @Override
    public void injectMembers(UnregisterPresenter instance) {
        // The error handler goes through injectRxErrorHandler. Fields are written in this order,
        // and a second call overwrites them all.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, serviceManagerProvider.get());
        injectAppManager(instance, dataCacheProvider.get());
    }

    /**
     * Public and static, so a caller can set rxErrorHandler alone; null is stored unchecked.
     */
    public static void injectRxErrorHandler(UnregisterPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * Plain field write of the Application.
     */
    public static void injectApplication(UnregisterPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in serviceManager.
     */
    public static void injectImageLoader(UnregisterPresenter instance, ImageLoader imageLoader) {
        instance.serviceManager = imageLoader;
    }

    /**
     * Stores the AppManager in dataCache.
     */
    public static void injectAppManager(UnregisterPresenter instance, AppManager appManager) {
        instance.dataCache = appManager;
    }
}
