/*
 * Produces NoticeListPagePresenter objects for a dagger.internal.Factory binding, with the six
 * providers captured once at construction. Each get() runs newInstance, which resolves a
 * NoticeListPageModel and a NoticeListView for the constructor. It then feeds the remaining four
 * values through NoticeListPagePresenter_MembersInjector. Because newInstance is static and takes
 * the providers as arguments, it can also be called without a factory object.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.NoticeListView;
import com.evmelia.partner.tool.mvp.model.NoticeListPageModel;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPagePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NoticeListPagePresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through NoticeListPagePresenter_MembersInjector.
 */
public final class NoticeListPagePresenterFactory implements Factory<NoticeListPagePresenter> {
    /**
     * The model and view providers feed the presenter's constructor; the other four are used only
     * for injection after construction.
     */
    private final Provider<NoticeListPageModel> modelProvider;
    private final Provider<NoticeListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores references; no provider is called until get(), so creating the factory never
     * creates a presenter.
     */
    public NoticeListPagePresenterFactory(Provider<NoticeListPageModel> modelProvider,
            Provider<NoticeListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Repeated calls never return the same object, because newInstance always uses new.
     */
    @Override
    public NoticeListPagePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static entry point equivalent to the constructor; image loader comes before app manager in
     * its parameters.
     */
    public static NoticeListPagePresenterFactory create(Provider<NoticeListPageModel> modelProvider,
            Provider<NoticeListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoticeListPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPagePresenter newInstance(Provider<NoticeListPageModel> modelProvider,
            Provider<NoticeListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view are resolved here, in that order, and passed straight in; a provider that
        // throws stops the build before any injection.
        NoticeListPagePresenter instance = new NoticeListPagePresenter(modelProvider.get(), viewProvider.get());
        // Each injector call asks its provider exactly once; if a later provider throws, the
        // earlier injections are lost with the discarded presenter.
        NoticeListPagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoticeListPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        NoticeListPagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoticeListPagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all four injector calls have run.
        return instance;
    }
}
