/*
 * Populates four fields of a ProfitsDetailMonthPresenter from Providers captured in the
 * constructor. Each injectMembers call fetches one value per provider and passes it to a static
 * setter. The setters run in the order error handler (injectRxErrorHandler), application, image
 * loader, app manager. Each setter is a single field write. The setters can be used without an
 * injector when the values are already at hand, for example to swap one collaborator.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ProfitsDetailMonthPresenter that are not constructor arguments.
 */
public final class ProfitsDetailMonthPresenter_MembersInjector implements MembersInjector<ProfitsDetailMonthPresenter> {
    /**
     * Each provider is asked for its value on every injectMembers call. Whether repeated calls
     * yield the same object depends on the provider, not on this class.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ProfitsDetailMonthPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ProfitsDetailMonthPresenter instance) {
        // A get() is evaluated before its setter runs. If a provider throws partway through, the
        // earlier fields keep their new values and the later ones are not touched.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * No validation: a null errorHandler is written as is, and a null instance fails on the field
     * access.
     */
    public static void injectRxErrorHandler(ProfitsDetailMonthPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ProfitsDetailMonthPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectImageLoader(ProfitsDetailMonthPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectAppManager(ProfitsDetailMonthPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
