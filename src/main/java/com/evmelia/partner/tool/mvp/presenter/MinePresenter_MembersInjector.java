/*
 * Injects four framework objects into an existing MinePresenter. The providers are stored at
 * construction and queried in injectMembers, which passes each result to a static setter. The
 * AppManager is resolved before the ImageLoader, and the two are written into the cache and
 * dataManager fields.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MinePresenter that are not constructor arguments.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * cacheProvider supplies an AppManager and dataManagerProvider an ImageLoader; both are final
     * and fixed by the constructor.
     */
    private final Provider<AppManager> cacheProvider;
    private final Provider<ImageLoader> dataManagerProvider;

    /**
     * Parameter order is error handler, application, AppManager, ImageLoader, and providers must
     * be passed in that order.
     */
    public MinePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> cacheProvider,
            Provider<ImageLoader> dataManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        // get() is called on every invocation, so injecting again replaces all four fields, and a
        // throwing provider leaves the later fields unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, cacheProvider.get());
        injectImageLoader(instance, dataManagerProvider.get());
    }

    /**
     * Direct field write with no null check; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the AppManager in cache.
     */
    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.cache = appManager;
    }

    /**
     * Stores the ImageLoader in dataManager.
     */
    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.dataManager = imageLoader;
    }
}
