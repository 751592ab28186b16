/*
 * Injects four dependencies into a TransferBusinessPresenter that already exists. The Providers
 * are named after the presenter fields they feed, so dataCacheProvider supplies the AppManager and
 * serviceManagerProvider the ImageLoader. injectMembers calls get on each once and forwards the
 * value to a static setter, which writes rxErrorHandler, application, dataCache and serviceManager
 * directly.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a TransferBusinessPresenter that are not constructor arguments.
 */
public final class TransferBusinessPresenterInjector implements MembersInjector<TransferBusinessPresenter> {
    /**
     * Final, and assigned once in the constructor.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> dataCacheProvider;
    private final Provider<ImageLoader> serviceManagerProvider;

    /**
     * Argument order is error handler, application, AppManager, ImageLoader. Their distinct
     * generic types stop the last two from being swapped silently.
     */
    public TransferBusinessPresenterInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> dataCacheProvider,
            Provider<ImageLoader> serviceManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataCacheProvider = dataCacheProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public void injectMembers(TransferBusinessPresenter instance) {
        // The presenter's constructor has finished before this runs, so it never sees these
        // fields. A second call replaces them with new get results.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, dataCacheProvider.get());
        injectImageLoader(instance, serviceManagerProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(TransferBusinessPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * Stores the Application as given, null included.
     */
    public static void injectApplication(TransferBusinessPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the AppManager in dataCache.
     */
    public static void injectAppManager(TransferBusinessPresenter instance, AppManager appManager) {
        instance.dataCache = appManager;
    }

    /**
     * Stores the ImageLoader in serviceManager.
     */
    public static void injectImageLoader(TransferBusinessPresenter instance, ImageLoader imageLoader) {
        instance.serviceManager = imageLoader;
    }
}
