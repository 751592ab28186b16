/*
 * Makes DiscoverPresenter objects, a new one on each get(). Its model slot is filled from a
 * ReportApi2 provider and its view slot from a ShareView2 provider. The constructor or create()
 * stores the providers, and get() hands them to newInstance. newInstance builds the presenter from
 * model and view, then sets the error handler, Application, AppManager and ImageLoader through the
 * presenter's members injector.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ShareView2;
import app.mvp.contract.ReportApi2;
import com.evmelia.partner.tool.mvp.presenter.DiscoverPresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new DiscoverPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through DiscoverPresenter_MembersInjector.
 */
public final class DiscoverPresenterFactory implements Factory<DiscoverPresenter> {
    private final Provider<ReportApi2> modelProvider;
    private final Provider<ShareView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Callers must pass AppManager before ImageLoader. Swapped arguments are rejected at compile
     * time, because the provider types differ.
     */
    public DiscoverPresenterFactory(Provider<ReportApi2> modelProvider,
            Provider<ShareView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Returns a new presenter every time; nothing is kept between calls.
     */
    @Override
    public DiscoverPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static DiscoverPresenterFactory create(Provider<ReportApi2> modelProvider,
            Provider<ShareView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new DiscoverPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Unlike get(), this static form needs no factory object, but it still takes providers and
     * resolves each one itself.
     */
    public static DiscoverPresenter newInstance(Provider<ReportApi2> modelProvider,
            Provider<ShareView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The ReportApi2 value goes in as the constructor's first argument and the ShareView2
        // value as its second. The four fields below are set only after the constructor returns,
        // so the constructor must not depend on them. A provider that throws aborts the whole
        // build.
        DiscoverPresenter instance = new DiscoverPresenter(modelProvider.get(), viewProvider.get());
        DiscoverPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DiscoverPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        DiscoverPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
