/*
 * Builds CertificatePresenter objects for Dagger from six providers held in fields. The model and
 * view providers feed the presenter's constructor. The other four supply the error handler,
 * application, image loader and app manager, which CertificatePresenterMembersInjector then writes
 * into the new object's fields. get() delegates to the static createPresenter, so the instance
 * path and the static path build presenters the same way, and no built presenter is kept here.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.CertificateContract;
import app.mvp.contract.CertificateView;

import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class CertificatePresenterFactory implements Factory<CertificatePresenter> {
    /**
     * Gives the model that is passed first to the presenter constructor; all six providers are
     * read only when a presenter is built, not when the factory is made.
     */
    private final Provider<CertificateContract> modelProvider;

    private final Provider<CertificateView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none is called or checked here, so a null provider surfaces as a
     * NullPointerException at the first get().
     */
    public CertificatePresenterFactory(
            Provider<CertificateContract> modelProvider,
            Provider<CertificateView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CertificatePresenter createPresenter(
            Provider<CertificateContract> modelProvider,
            Provider<CertificateView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction comes first because the four setters below need an existing object, so
        // their values arrive only after the constructor has returned and code inside
        // CertificatePresenter's constructor cannot see them.
        final CertificatePresenter instance = new CertificatePresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is queried exactly once per presenter, so a provider that hands out new
        // objects gives each presenter its own error handler, image loader and so on.
        CertificatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CertificatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CertificatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CertificatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that gives the same result as the public constructor.
     */
    public static CertificatePresenterFactory create(
            Provider<CertificateContract> modelProvider,
            Provider<CertificateView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CertificatePresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public CertificatePresenter get() {
        // Builds a new presenter on every call rather than caching one, using the providers
        // captured at construction.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
