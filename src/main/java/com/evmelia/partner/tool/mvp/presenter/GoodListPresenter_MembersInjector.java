/*
 * Completes a GoodListPresenter by filling its error handler, activity manager, image loader and
 * application fields. The injector holds four providers; injectMembers resolves each one once and
 * passes the value to a static helper that sets the presenter field directly. Any helper can also
 * be used alone when only one field needs setting.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodListPresenter_MembersInjector implements MembersInjector<GoodListPresenter> {
    /**
     * Stored unresolved so each injectMembers call pulls a value at that moment; reuse of one
     * object depends on the provider's scope.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public GoodListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Assigns in a fixed order; an exception from any provider's get leaves the fields after it
     * unset.
     */
    @Override
    public void injectMembers(GoodListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the argument as given, with no null check, into the package-visible errorHandler
     * field.
     */
    public static void injectErrorHandler(GoodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(GoodListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(GoodListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(GoodListPresenter instance, Application application) {
        instance.application = application;
    }
}
