/*
 * Supplies an AddAddressPresenter with its error handler, activity manager, image loader and
 * application after construction. The injector keeps four providers; injectMembers pulls one value
 * from each and hands it to a static helper that assigns the presenter field directly. Callers
 * that already hold a value can use a helper alone to set just that field.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddAddressPresenter_MembersInjector implements MembersInjector<AddAddressPresenter> {
    /**
     * Providers are stored, not resolved, so nothing is created until injectMembers runs, and each
     * run calls get again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public AddAddressPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Four steps in a fixed order; an exception from one provider leaves the later fields unset on
     * this presenter.
     */
    @Override
    public void injectMembers(AddAddressPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns without checking, so null is stored as is; the direct write relies on the field
     * being visible within this package.
     */
    public static void injectErrorHandler(AddAddressPresenter instance,
            RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectAppManager(AddAddressPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AddAddressPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(AddAddressPresenter instance, Application application) {
        instance.application = application;
    }
}
