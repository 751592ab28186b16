/*
 * Supplies MachineExchangePresenter objects from an OrderModel and an IntegralView, with the error
 * handler, Application, AppManager and ImageLoader added afterwards. The constructor and create()
 * only record the six providers. Each get() passes them on to the static newInstance(), which
 * reads each provider once, builds the presenter from model and view, and injects the other four
 * members. Successive get() calls never return the same presenter, though they may receive the
 * same dependency objects if a provider returns a shared one.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.IntegralView;
import app.mvp.contract.OrderModel;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangePresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineExchangePresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through MachineExchangePresenter_MembersInjector.
 */
public final class MachineExchangePresenterFactory implements Factory<MachineExchangePresenter> {
    /**
     * Never reassigned after the constructor, so the factory behaves identically on every get().
     */
    private final Provider<OrderModel> modelProvider;
    private final Provider<IntegralView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public MachineExchangePresenterFactory(Provider<OrderModel> modelProvider,
            Provider<IntegralView> viewProvider,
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
    public MachineExchangePresenter get() {
        // In this factory the app manager precedes the image loader in every signature. A caller
        // copying argument order from a sibling factory gets a compile error rather than a silent
        // swap, since the Provider types differ.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Equivalent to calling the constructor; providers are not checked for null here.
     */
    public static MachineExchangePresenterFactory create(Provider<OrderModel> modelProvider,
            Provider<IntegralView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new MachineExchangePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static MachineExchangePresenter newInstance(Provider<OrderModel> modelProvider,
            Provider<IntegralView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Model and view are resolved before anything else, so a failure in their providers stops
        // construction before any member injection.
        MachineExchangePresenter instance = new MachineExchangePresenter(modelProvider.get(), viewProvider.get());
        MachineExchangePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineExchangePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MachineExchangePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        MachineExchangePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Returned only after all four members are set; any provider exception above propagates
        // instead.
        return instance;
    }
}
