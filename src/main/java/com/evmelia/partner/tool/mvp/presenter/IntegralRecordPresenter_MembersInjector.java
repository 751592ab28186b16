/*
 * Completes an IntegralRecordPresenter after construction by filling its error handler,
 * application, image loader and app manager fields. The four Dagger providers are stored up front
 * and queried only inside injectMembers. Each fetched value goes to a static setter, and the
 * AppManager's setter is named injectRepositoryManager. Until that call the fields hold null, and
 * because the setters write them from this package, they cannot be private.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a IntegralRecordPresenter that are not constructor arguments.
 */
public final class IntegralRecordPresenter_MembersInjector implements MembersInjector<IntegralRecordPresenter> {
    /**
     * The distinct provider types make a misordered constructor call a compile error.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the references only; a null provider fails later, at its first get().
     */
    public IntegralRecordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each get() runs per injection, so the providers' scoping decides whether presenters share
     * instances. The app manager is set last, through injectRepositoryManager.
     */
    @Override
    public void injectMembers(IntegralRecordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRepositoryManager(instance, appManagerProvider.get());
    }

    /**
     * Public static, letting a component set errorHandler alone; null is stored as given.
     */
    public static void injectErrorHandler(IntegralRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Overwrites application with the argument.
     */
    public static void injectApplication(IntegralRecordPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectImageLoader(IntegralRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectRepositoryManager(IntegralRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
