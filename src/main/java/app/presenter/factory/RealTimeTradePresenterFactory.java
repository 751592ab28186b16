/*
 * Produces RealTimeTradePresenter objects: get() sends the six stored providers to the static
 * newInstance. newInstance constructs the presenter from a RealTimeTradeModel and a
 * RealTimeTradeView. It then injects the error handler, application, app manager and image loader
 * through RealTimeTradePresenter_MembersInjector. No value is held between calls except the
 * providers, so two calls never return the same presenter.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.RealTimeTradeView;
import com.evmelia.partner.tool.mvp.model.RealTimeTradeModel;
import com.evmelia.partner.tool.mvp.presenter.RealTimeTradePresenter;
import com.evmelia.partner.tool.mvp.presenter.RealTimeTradePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RealTimeTradePresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through RealTimeTradePresenter_MembersInjector.
 */
public final class RealTimeTradePresenterFactory implements Factory<RealTimeTradePresenter> {
    /**
     * Fields are providers, resolved per build, so each presenter gets whatever each provider
     * yields at that moment.
     */
    private final Provider<RealTimeTradeModel> modelProvider;
    private final Provider<RealTimeTradeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Argument order puts app manager before image loader, matching create and newInstance.
     */
    public RealTimeTradePresenterFactory(Provider<RealTimeTradeModel> modelProvider,
            Provider<RealTimeTradeView> viewProvider,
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
     * Each call constructs and injects a new presenter.
     */
    @Override
    public RealTimeTradePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Creates a new factory every time and performs no other work.
     */
    public static RealTimeTradePresenterFactory create(Provider<RealTimeTradeModel> modelProvider,
            Provider<RealTimeTradeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new RealTimeTradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static RealTimeTradePresenter newInstance(Provider<RealTimeTradeModel> modelProvider,
            Provider<RealTimeTradeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The model provider is queried before the view provider; both values must exist before
        // the presenter can be constructed.
        RealTimeTradePresenter instance = new RealTimeTradePresenter(modelProvider.get(), viewProvider.get());
        // Injection follows construction, so the constructor cannot see these values, and a
        // provider that throws here aborts the build.
        RealTimeTradePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        RealTimeTradePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Only fully injected presenters are returned.
        return instance;
    }
}
