/*
 * Sets the error handler, application, app manager and image loader on a CollegePresenter after it
 * is created. Each injectMembers call queries all four providers once and passes each result to a
 * static inject method that writes one m-prefixed field. The image loader goes through
 * injectRepositoryManager. Because this class assigns the fields directly, they must not be
 * private.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a CollegePresenter that are not constructor arguments.
 */
public final class CollegePresenter_MembersInjector implements MembersInjector<CollegePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    /**
     * Saves the four providers; their values are resolved only when injectMembers runs.
     */
    public CollegePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public void injectMembers(CollegePresenter instance) {
        // Fields are filled in this fixed order; if a provider throws, the fields after it keep
        // their previous values.
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
        injectRepositoryManager(instance, mImageLoaderProvider.get());
    }

    public static void injectErrorHandler(CollegePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Stores the Application as given, overwriting any earlier mApplication.
     */
    public static void injectApplication(CollegePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(CollegePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * Stores the ImageLoader in mImageLoader.
     */
    public static void injectRepositoryManager(CollegePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
