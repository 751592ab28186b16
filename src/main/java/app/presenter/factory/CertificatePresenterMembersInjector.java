package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Plain field setters with no checks. CertificatePresenter is in another package, so its injected
 * fields must stay public.
 */
public final class CertificatePresenterMembersInjector
        implements b_2<CertificatePresenter> {

    public static void injectImageLoader(CertificatePresenter instance, d_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(CertificatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(CertificatePresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }
}
