/*
 * Fills four fields of an already-built CertificatePresenter: mAppManager, mApplication,
 * mErrorHandler and mImageLoader. Each static setter does one plain assignment, and
 * CertificatePresenterFactory calls them directly after it constructs a presenter. injectMembers
 * instead pulls one value from each stored provider and routes it through the same setters.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CertificatePresenterMembersInjector
        implements MembersInjector<CertificatePresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Holds providers only; values are fetched on each injectMembers call, so injecting two
     * presenters asks each provider twice.
     */
    public CertificatePresenterMembersInjector(Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(CertificatePresenter instance) {
        // The assignments are independent, so this order (app manager first) and the factory's
        // order (error handler first) leave the same fields holding the same provided objects.
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectAppManager(CertificatePresenter instance, AppManager appManager) {
        // Writes the value as given with no null check, so passing null sets the field to null.
        instance.mAppManager = appManager;
    }

    public static void injectApplication(CertificatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CertificatePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
