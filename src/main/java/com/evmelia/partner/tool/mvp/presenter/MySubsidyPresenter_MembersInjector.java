package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MySubsidyPresenter that are not constructor arguments.
 */
public final class MySubsidyPresenter_MembersInjector implements MembersInjector<MySubsidyPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public MySubsidyPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(MySubsidyPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
        injectAppManager(instance, imageLoaderProvider.get());
    }

    public static void injectErrorHandler(MySubsidyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MySubsidyPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in appManager.
     */
    public static void injectImageLoader(MySubsidyPresenter instance, ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    /**
     * Stores the AppManager in imageLoader.
     */
    public static void injectAppManager(MySubsidyPresenter instance, AppManager appManager) {
        instance.imageLoader = appManager;
    }
}
