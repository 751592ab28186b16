/*
 * Injects a ForgetPwdPresenter with four framework services after it has been constructed. Each of
 * the four providers held here is asked once per injectMembers call, and the value goes through a
 * static helper into the presenter's m-prefixed field of the same type. Because the helpers are
 * static, a single field can be set without creating the injector at all.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPwdPresenter_MembersInjector implements MembersInjector<ForgetPwdPresenter> {
    /**
     * Kept unresolved until injection, so every injectMembers call asks each provider again;
     * scoping decides whether the same object comes back.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Runs error handler, app manager, image loader, application in that order; a throwing
     * provider stops the sequence and leaves later fields unset.
     */
    @Override
    public void injectMembers(ForgetPwdPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the value as given, null included, into mErrorHandler, which must be reachable from
     * this package for the direct assignment to compile.
     */
    public static void injectErrorHandler(ForgetPwdPresenter instance,
            RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(ForgetPwdPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(ForgetPwdPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectApplication(ForgetPwdPresenter instance, Application application) {
        instance.mApplication = application;
    }
}
