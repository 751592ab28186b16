/*
 * Copies four values from Dagger providers into fields of an existing MachineExchangePresenter.
 * injectMembers fetches each value with get() and hands it to a static setter that assigns one
 * field. Because each setter only writes a field, they can be used directly to set one member
 * without going through providers.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MachineExchangePresenter that are not constructor arguments.
 */
public final class MachineExchangePresenter_MembersInjector implements MembersInjector<MachineExchangePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The parameter order is error handler, application, AppManager, then ImageLoader, and callers
     * must supply the providers in exactly this order.
     */
    public MachineExchangePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(MachineExchangePresenter instance) {
        // Fetch order follows the parameter order above, with the AppManager taken before the
        // ImageLoader; a provider whose get() throws stops injection, leaving the later fields
        // unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectErrorHandler(MachineExchangePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MachineExchangePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * No check is made on appManager, so null is stored as given; a null instance fails with
     * NullPointerException on the assignment.
     */
    public static void injectAppManager(MachineExchangePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(MachineExchangePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
