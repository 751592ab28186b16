/*
 * Feeds a SetPwdPresenter from four Providers saved at construction. injectMembers asks each
 * provider for one value and passes it to a static setter, in the order error handler,
 * application, image loader, app manager. The error-handler setter here is named
 * injectRxErrorHandler. The public static setters can also be called on their own, outside
 * injectMembers.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a SetPwdPresenter that are not constructor arguments.
 */
public final class SetPwdPresenter_MembersInjector implements MembersInjector<SetPwdPresenter> {
    /**
     * Held for the injector's lifetime. Every injectMembers call reads each provider again, so
     * values can differ between injections if the provider allows it.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameters are stored exactly as passed. No null check is made, so a null provider only
     * shows up as a NullPointerException during injectMembers.
     */
    public SetPwdPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(SetPwdPresenter instance) {
        // get() runs before each setter. A failure midway leaves the earlier steps applied and the
        // later ones skipped.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * A plain write to errorHandler. A null instance fails here.
     */
    public static void injectRxErrorHandler(SetPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the Application unchanged, including null.
     */
    public static void injectApplication(SetPwdPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SetPwdPresenter instance, ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    /**
     * SetPwdPresenter keeps no AppManager member (imageLoader is declared as an ImageLoader), so
     * the value is not stored.
     */
    public static void injectAppManager(SetPwdPresenter instance, AppManager appManager) {
    }
}
