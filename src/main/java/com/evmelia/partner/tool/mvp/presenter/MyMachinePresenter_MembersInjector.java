/*
 * Fills the four service fields of a MyMachinePresenter after it is built. Four providers are
 * handed in at construction and resolved only when injectMembers runs, one get apiece per call;
 * each value goes through a static helper that writes the presenter field directly. The static
 * helpers let a single field be set without an injector.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyMachinePresenter_MembersInjector implements MembersInjector<MyMachinePresenter> {
    /**
     * The injector keeps providers, not values, so each injection fetches afresh and no value is
     * cached here.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public MyMachinePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Runs the four assignments in order; a provider that throws leaves every later field unset.
     */
    @Override
    public void injectMembers(MyMachinePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct, unchecked write: null is stored as is, and the field must be visible from this
     * package.
     */
    public static void injectErrorHandler(MyMachinePresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MyMachinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(MyMachinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MyMachinePresenter instance, Application application) {
        instance.application = application;
    }
}
