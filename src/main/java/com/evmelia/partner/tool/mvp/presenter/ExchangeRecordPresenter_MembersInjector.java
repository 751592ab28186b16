/*
 * Injects the error handler, application, image loader and app manager into an
 * ExchangeRecordPresenter that has already been constructed. It keeps one Dagger provider per
 * dependency. On injectMembers it asks each provider for a value and hands that value to a static
 * setter, which writes the presenter's m-prefixed field. Those fields are null before that call,
 * and the setters reach them from this package, so they cannot be private.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ExchangeRecordPresenter that are not constructor arguments.
 */
public final class ExchangeRecordPresenter_MembersInjector implements MembersInjector<ExchangeRecordPresenter> {
    /**
     * Each field's type differs, so a misordered constructor call does not compile.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Nothing is fetched here; the first get() happens when injectMembers runs.
     */
    public ExchangeRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Runs all four setters in a fixed sequence. A provider that throws stops the sequence,
     * leaving the later fields unset.
     */
    @Override
    public void injectMembers(ExchangeRecordPresenter instance) {
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Public static entry point for setting only mErrorHandler; null is stored as given.
     */
    public static void injectErrorHandler(ExchangeRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Assigns mApplication, replacing any earlier value.
     */
    public static void injectApplication(ExchangeRecordPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Assigns mImageLoader, replacing any earlier value.
     */
    public static void injectImageLoader(ExchangeRecordPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Assigns mAppManager, replacing any earlier value.
     */
    public static void injectAppManager(ExchangeRecordPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
