/*
 * Completes an ExchangeRecordPagePresenter after construction by assigning its error handler,
 * application, image loader and app manager. The four Dagger providers are captured by the
 * constructor. injectMembers pulls one value from each and routes it through a per-field static
 * setter. The fields read null until that happens. Because the setters touch them directly from
 * this package, they need package or wider access.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ExchangeRecordPagePresenter that are not constructor arguments.
 */
public final class ExchangeRecordPagePresenter_MembersInjector implements MembersInjector<ExchangeRecordPagePresenter> {
    /**
     * Four distinctly typed providers, so the compiler catches constructor arguments given in the
     * wrong order.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the references without calling them; a null provider fails only later, inside
     * injectMembers.
     */
    public ExchangeRecordPagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Each get() happens at injection time, so the providers' scoping decides whether separate
     * presenters share the same objects.
     */
    @Override
    public void injectMembers(ExchangeRecordPagePresenter instance) {
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Static so a single field can be set without an injector; the value is stored unchecked.
     */
    public static void injectErrorHandler(ExchangeRecordPagePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Overwrites mApplication with the argument.
     */
    public static void injectApplication(ExchangeRecordPagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Overwrites mImageLoader with the argument.
     */
    public static void injectImageLoader(ExchangeRecordPagePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Overwrites mAppManager with the argument.
     */
    public static void injectAppManager(ExchangeRecordPagePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
