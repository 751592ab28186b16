/*
 * Makes HomePresenter objects, one fresh instance per get(). A HomeModel2 provider fills the model
 * slot and a HomeView provider fills the view slot. The constructor and create() only store the
 * six providers. newInstance builds the presenter from the model and view, then sets the error
 * handler, Application, ImageLoader and AppManager through the presenter's members injector.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.HomeModel2;
import app.mvp.contract.HomeView;
import com.evmelia.partner.tool.mvp.presenter.HomePresenter;
import com.evmelia.partner.tool.mvp.presenter.HomePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through HomePresenter_MembersInjector.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeModel2> modelProvider;
    private final Provider<HomeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Callers must pass ImageLoader before AppManager; a mix-up is rejected at compile time,
     * because the provider types differ.
     */
    public HomePresenterFactory(Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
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
     * Every call yields a new presenter, and every provider is queried again.
     */
    @Override
    public HomePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HomePresenterFactory create(Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HomePresenter newInstance(Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction happens before injection, so code in the presenter's constructor cannot use
        // the four injected fields. If a provider throws, the exception escapes and the partly
        // built presenter is discarded.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        HomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        HomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
