/*
 * Sets the mAppManager, mApplication, mErrorHandler and mImageLoader fields on an existing
 * ExchangeRecordDetailPresenter. injectMembers takes one value from each of four stored providers
 * and hands it to the matching static setter. The setters can also be called on their own by code
 * that already holds the value.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExchangeRecordDetailPresenterMembersInjector
        implements MembersInjector<ExchangeRecordDetailPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Providers are kept unresolved, so each injectMembers call asks every provider again;
     * repeated injection may assign new objects if a provider returns fresh ones.
     */
    public ExchangeRecordDetailPresenterMembersInjector(Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ExchangeRecordDetailPresenter instance) {
        // Each setter touches a different field, so the call order does not change the result; it
        // only fixes which provider is asked first.
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectAppManager(ExchangeRecordDetailPresenter instance, AppManager appManager) {
        // Plain assignment: any earlier value, including one the presenter set itself, is
        // overwritten, and null is accepted.
        instance.mAppManager = appManager;
    }

    public static void injectApplication(ExchangeRecordDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(ExchangeRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(ExchangeRecordDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
