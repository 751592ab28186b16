/*
 * Supplies MyPartnerPresenter objects whose model is a PagedOrderApi and whose view is a
 * PartnerListView2. Afterwards the error handler, Application, ImageLoader and AppManager are set
 * through MyPartnerPresenter_MembersInjector. The constructor and create() record the providers
 * only. Each get() calls the static newInstance(), which asks every provider for one value, builds
 * the presenter from model and view, and injects the rest in a fixed order. The factory keeps no
 * presenter, so each get() returns a fresh one.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.PagedOrderApi;
import app.mvp.contract.PartnerListView2;
import com.evmelia.partner.tool.mvp.presenter.MyPartnerPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyPartnerPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MyPartnerPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through MyPartnerPresenter_MembersInjector.
 */
public final class MyPartnerPresenterFactory implements Factory<MyPartnerPresenter> {
    /**
     * These read-only fields are the whole state of the factory and never change after
     * construction.
     */
    private final Provider<PagedOrderApi> modelProvider;
    private final Provider<PartnerListView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyPartnerPresenterFactory(Provider<PagedOrderApi> modelProvider,
            Provider<PartnerListView2> viewProvider,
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

    @Override
    public MyPartnerPresenter get() {
        // Providers rather than values are forwarded, so newInstance resolves them again on every
        // call. Here the image loader is ordered before the app manager, and the distinct types
        // make a swapped pair fail to compile.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same result as the constructor; providers are stored unchecked, so a null one fails with a
     * NullPointerException at the first get().
     */
    public static MyPartnerPresenterFactory create(Provider<PagedOrderApi> modelProvider,
            Provider<PartnerListView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MyPartnerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyPartnerPresenter newInstance(Provider<PagedOrderApi> modelProvider,
            Provider<PartnerListView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view reach the constructor first, so both are set before any of the member
        // injections below.
        MyPartnerPresenter instance = new MyPartnerPresenter(modelProvider.get(), viewProvider.get());
        MyPartnerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyPartnerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MyPartnerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyPartnerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider above throws, the exception propagates and this partly built presenter
        // is never handed out.
        return instance;
    }
}
