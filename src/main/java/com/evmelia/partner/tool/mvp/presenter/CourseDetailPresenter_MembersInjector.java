/*
 * Sets the framework members of a CourseDetailPresenter that its constructor does not receive. The
 * constructor holds four Providers. injectMembers pulls one value from each and passes it to a
 * static setter. The setters for the error handler, application and image loader assign the fields
 * directly. The setter for the AppManager does nothing.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a CourseDetailPresenter that are not constructor arguments.
 */
public final class CourseDetailPresenter_MembersInjector implements MembersInjector<CourseDetailPresenter> {
    /**
     * In this class the app manager Provider precedes the image loader Provider, and the
     * constructor takes them in the same order.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public CourseDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(CourseDetailPresenter instance) {
        // The get() calls run in sequence: error handler, application, app manager, image loader.
        // An exception partway leaves the image loader unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The AppManager is still requested from its provider before being passed to the empty
        // setter.
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectErrorHandler(CourseDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CourseDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * CourseDetailPresenter keeps no AppManager member (appManager is declared as an ImageLoader),
     * so the value is not stored.
     */
    public static void injectAppManager(CourseDetailPresenter instance, AppManager appManager) {
    }

    public static void injectImageLoader(CourseDetailPresenter instance, ImageLoader imageLoader) {
        // The setter assigns directly, so imageLoader must be accessible from this package. A null
        // value is stored unchanged.
        instance.imageLoader = imageLoader;
    }
}
