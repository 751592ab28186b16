package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a AddAndChangeBankPresenter that are not constructor arguments.
 */
public final class AddAndChangeBankPresenter_MembersInjector implements MembersInjector<AddAndChangeBankPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public AddAndChangeBankPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(AddAndChangeBankPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectRepositoryManager(instance, imageLoaderProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(AddAndChangeBankPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AddAndChangeBankPresenter instance, ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    /**
     * Stores the AppManager in imageLoader.
     */
    public static void injectRepositoryManager(AddAndChangeBankPresenter instance, AppManager appManager) {
        instance.imageLoader = appManager;
    }
}
