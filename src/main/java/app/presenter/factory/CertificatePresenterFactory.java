package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.CertificateContract;
import app.mvp.contract.CertificateView;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * get() never caches. Each call builds a new CertificatePresenter and fetches a new value from
 * every source.
 */
public final class CertificatePresenterFactory implements b_2<CertificatePresenter> {
    private final a_2<CertificateContract> modelProvider;

    private final a_2<CertificateView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * The six sources are kept as passed, null included. Nothing fails until get().
     */
    public CertificatePresenterFactory(
            a_2<CertificateContract> modelProvider,
            a_2<CertificateView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static CertificatePresenter createPresenter(
            a_2<CertificateContract> modelProvider,
            a_2<CertificateView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // The constructor takes model and view only. The remaining four fields are filled in after
        // construction, so code in CertificatePresenter's constructor sees them as null.
        final CertificatePresenter instance = new CertificatePresenter(modelProvider.get(), rootViewProvider.get());
        // The setters are CertificatePresenterMembersInjector in this package, and they assign
        // fields directly.
        CertificatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CertificatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CertificatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        CertificatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static CertificatePresenterFactory create(
            a_2<CertificateContract> modelProvider,
            a_2<CertificateView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Same effect as calling the constructor.
        return new CertificatePresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Delegates to the static builder with the stored sources.
     */
    @Override
    public CertificatePresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
