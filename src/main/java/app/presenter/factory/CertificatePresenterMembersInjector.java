package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Plain field setters with no checks. CertificatePresenter is in another package, so its injected
 * fields must stay public.
 */
public final class CertificatePresenterMembersInjector
        implements MembersInjector<CertificatePresenter> {

    public static void injectImageLoader(CertificatePresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(CertificatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(CertificatePresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
