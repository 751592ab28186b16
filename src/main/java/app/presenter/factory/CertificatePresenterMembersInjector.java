package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Plain field setters with no checks. CertificatePresenter is in another package, so its injected
 * fields must stay public.
 */
public final class CertificatePresenterMembersInjector
        implements MembersInjector<CertificatePresenter> {
    private final Provider<AppManager> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    public CertificatePresenterMembersInjector(Provider<AppManager> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> appManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(CertificatePresenter instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectImageLoader(CertificatePresenter instance, AppManager imageLoader) {
        instance.mAppManager = imageLoader;
    }

    public static void injectApplication(CertificatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(CertificatePresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }
}
