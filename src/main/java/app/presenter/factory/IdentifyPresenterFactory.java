/*
 * Supplies IdentifyPresenter objects built from an OrderSubmitModel and an OcrView, along with the
 * error handler, Application, AppManager and ImageLoader. The constructor and create() only store
 * the six providers. Each get() passes them to the static newInstance(), which reads every
 * provider once, constructs the presenter and then sets the four extra members. Nothing is cached,
 * so two get() calls always return two distinct presenters; whether the dependencies are shared
 * depends on what each provider returns.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.OcrView;
import app.mvp.contract.OrderSubmitModel;
import com.evmelia.partner.tool.mvp.presenter.IdentifyPresenter;
import com.evmelia.partner.tool.mvp.presenter.IdentifyPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new IdentifyPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through IdentifyPresenter_MembersInjector.
 */
public final class IdentifyPresenterFactory implements Factory<IdentifyPresenter> {
    /**
     * These final references are the factory's only state and are never reassigned, so one factory
     * can serve any number of get() calls.
     */
    private final Provider<OrderSubmitModel> modelProvider;
    private final Provider<OcrView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public IdentifyPresenterFactory(Provider<OrderSubmitModel> modelProvider,
            Provider<OcrView> viewProvider,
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

    @Override
    public IdentifyPresenter get() {
        // The stored providers are forwarded rather than their values, so each call draws fresh
        // values from them. The argument order must follow newInstance; the distinct Provider
        // types let the compiler catch a swap.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Behaves the same as the constructor and checks nothing, so a null provider only fails with a
     * NullPointerException at the first get().
     */
    public static IdentifyPresenterFactory create(Provider<OrderSubmitModel> modelProvider,
            Provider<OcrView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new IdentifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static IdentifyPresenter newInstance(Provider<OrderSubmitModel> modelProvider,
            Provider<OcrView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Model and view are fetched first, so a failure in either stops construction before the
        // other four providers are asked for anything.
        IdentifyPresenter instance = new IdentifyPresenter(modelProvider.get(), viewProvider.get());
        IdentifyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IdentifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        IdentifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // If any earlier provider throws, the exception propagates and the partly injected
        // instance is never returned.
        IdentifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
