/*
 * Gives a SettingPresenter its collaborators after it is created. The constructor saves four
 * Providers. On each injectMembers call, one value is fetched from each provider and passed to a
 * static setter, in the order error handler, application, image loader, app manager. The
 * ImageLoader provider is held in a field named appContextProvider, and its value is what
 * injectImageLoader receives. The setters are public and static for direct use.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a SettingPresenter that are not constructor arguments.
 */
public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
    /**
     * All four providers are queried on every injection, not once at construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this field holds a Provider<ImageLoader>. It is the source for the
     * injectImageLoader step.
     */
    private final Provider<ImageLoader> appContextProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The third argument must be the ImageLoader provider, which is stored as appContextProvider.
     */
    public SettingPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appContextProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appContextProvider = appContextProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        // Each provider's value is fetched just before its setter runs. A throwing provider leaves
        // the earlier fields assigned.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, appContextProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct assignment with no null check.
     */
    public static void injectRxErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Same for application. A null instance throws a NullPointerException.
     */
    public static void injectApplication(SettingPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in appContext.
     */
    public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
        instance.appContext = imageLoader;
    }

    /**
     * SettingPresenter keeps no AppManager member (appState is declared as an ImageLoader), so the
     * value is not stored.
     */
    public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    }
}
