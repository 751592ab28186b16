/*
 * Completes a ConfirmDeliverRecyclePresenter by setting four members that its constructor does not
 * take. The constructor only records one Provider per dependency. Nothing is resolved until
 * injectMembers runs. That method fetches each value once and passes it to a public static setter
 * that assigns the presenter's field. The setters can be called separately when only one member
 * must be set. Since they write the fields directly, those fields must stay accessible from this
 * package.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ConfirmDeliverRecyclePresenter that are not constructor arguments.
 */
public final class ConfirmDeliverRecyclePresenter_MembersInjector implements MembersInjector<ConfirmDeliverRecyclePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    /**
     * The Provider fields are final and set once in the constructor, so one injector always draws
     * from the same four sources.
     */
    private final Provider<AppManager> mAppManagerProvider;

    public ConfirmDeliverRecyclePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(ConfirmDeliverRecyclePresenter instance) {
        // The order of the calls fixes the order of the get() calls: error handler, application,
        // image loader, app manager. If a provider throws, the members after it stay unassigned.
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        // The AppManager reaches mAppManager through the setter named injectRepositoryManager.
        injectRepositoryManager(instance, mAppManagerProvider.get());
    }

    public static void injectErrorHandler(ConfirmDeliverRecyclePresenter instance, RxErrorHandler errorHandler) {
        // The assignment overwrites any value already present, so a second injectMembers call
        // replaces all four members.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmDeliverRecyclePresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Stores the ImageLoader in mImageLoader.
     */
    public static void injectImageLoader(ConfirmDeliverRecyclePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in mAppManager.
     */
    public static void injectRepositoryManager(ConfirmDeliverRecyclePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
