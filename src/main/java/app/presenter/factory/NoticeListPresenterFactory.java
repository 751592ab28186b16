/*
 * Creates NoticeListPresenter instances whose constructor takes a MerchantHomeModel and a
 * NoticeRedView. get() routes the six stored providers into the static newInstance, which builds
 * the presenter from the first two. newInstance then injects the error handler, application, app
 * manager and image loader, in that order, via NoticeListPresenter_MembersInjector. The only state
 * is the final provider fields, so instances are never reused.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.MerchantHomeModel;
import app.mvp.contract.NoticeRedView;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPresenter;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NoticeListPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through NoticeListPresenter_MembersInjector.
 */
public final class NoticeListPresenterFactory implements Factory<NoticeListPresenter> {
    /**
     * All six fields are final and set once in the constructor, so a factory always builds from
     * the same providers.
     */
    private final Provider<MerchantHomeModel> modelProvider;
    private final Provider<NoticeRedView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameter order here puts app manager before image loader; create and newInstance follow the
     * same order, so positional calls must match it.
     */
    public NoticeListPresenterFactory(Provider<MerchantHomeModel> modelProvider,
            Provider<NoticeRedView> viewProvider,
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
     * Each call resolves all six providers anew and returns a new presenter.
     */
    @Override
    public NoticeListPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static shortcut that only wraps the constructor; it neither shares nor caches factories.
     */
    public static NoticeListPresenterFactory create(Provider<MerchantHomeModel> modelProvider,
            Provider<NoticeRedView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new NoticeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static NoticeListPresenter newInstance(Provider<MerchantHomeModel> modelProvider,
            Provider<NoticeRedView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The view provider is asked only after the model provider returns; a failure in either
        // leaves no presenter behind.
        NoticeListPresenter instance = new NoticeListPresenter(modelProvider.get(), viewProvider.get());
        NoticeListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoticeListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // App manager is injected before image loader here, and the presenter is handed back only
        // after all four injector calls finish.
        NoticeListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        NoticeListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
