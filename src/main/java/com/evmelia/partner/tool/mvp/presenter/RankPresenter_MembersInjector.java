/*
 * Hands four values to an already-built RankPresenter. Each value comes from a stored Provider and
 * goes to a static setter. Unlike several sibling injectors, this one takes and calls the
 * AppManager before the ImageLoader. Both the constructor arguments and injectMembers follow the
 * order error handler, application, app manager, image loader. The setters are public and static,
 * so one value can be pushed into a presenter without an injector instance.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a RankPresenter that are not constructor arguments.
 */
public final class RankPresenter_MembersInjector implements MembersInjector<RankPresenter> {
    /**
     * Field order mirrors the constructor's parameter order. Every provider is queried again on
     * each injectMembers call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Callers must pass the AppManager provider third and the ImageLoader provider fourth. The
     * generic types keep the two from being swapped without a compile error.
     */
    public RankPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(RankPresenter instance) {
        // Every get() runs before its setter. A throwing provider stops injection there, leaving
        // the members handled earlier already assigned.
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * A direct write to errorHandler, so a null instance throws a NullPointerException.
     */
    public static void injectRxErrorHandler(RankPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the Application as given, including null.
     */
    public static void injectApplication(RankPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * RankPresenter keeps no AppManager member (imageLoader is declared as an ImageLoader), so the
     * value is not stored.
     */
    public static void injectAppManager(RankPresenter instance, AppManager appManager) {
    }

    /**
     * Stores the ImageLoader in appManager.
     */
    public static void injectImageLoader(RankPresenter instance, ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }
}
