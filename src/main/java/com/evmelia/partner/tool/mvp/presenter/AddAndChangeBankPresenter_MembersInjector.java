/*
 * Fills four fields of an AddAndChangeBankPresenter after it is built. Dagger calls injectMembers,
 * which asks each of the four Provider objects for a value and hands it to a static inject method
 * that assigns one field. The providers are fixed at construction and queried anew on every
 * injectMembers call, so whether instances are shared depends on how each provider was bound. The
 * static methods can also be called directly to set one field. Because they assign fields from
 * another class in the package, those fields cannot be private.
 */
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
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; no provider is queried until injectMembers runs.
     */
    public AddAndChangeBankPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(AddAndChangeBankPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRepositoryManager(instance, appManagerProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(AddAndChangeBankPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AddAndChangeBankPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectRepositoryManager(AddAndChangeBankPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
