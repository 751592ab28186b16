/*
 * Supplies OrderListPresenter objects from providers for a ContractBaseApi model, a
 * ProfileBaseView view and four further values. get() passes them to the static newInstance, which
 * constructs the presenter from model and view. OrderListPresenter_MembersInjector then receives
 * the error handler, application, app manager and image loader. The static methods let callers
 * build either a factory or a presenter straight from providers.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ContractBaseApi;
import app.mvp.contract.ProfileBaseView;
import com.evmelia.partner.tool.mvp.presenter.OrderListPresenter;
import com.evmelia.partner.tool.mvp.presenter.OrderListPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new OrderListPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through OrderListPresenter_MembersInjector.
 */
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    /**
     * Only the first two providers reach the constructor; the remaining four are consumed by the
     * injector calls in newInstance.
     */
    private final Provider<ContractBaseApi> modelProvider;
    private final Provider<ProfileBaseView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Keeps the providers as given, without calling them or checking for null.
     */
    public OrderListPresenter_Factory(Provider<ContractBaseApi> modelProvider,
            Provider<ProfileBaseView> viewProvider,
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
     * No caching: every call goes through newInstance and so through each provider's get() once.
     */
    @Override
    public OrderListPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Equivalent to calling the constructor directly; app manager precedes image loader in the
     * argument list.
     */
    public static OrderListPresenter_Factory create(Provider<ContractBaseApi> modelProvider,
            Provider<ProfileBaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new OrderListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static OrderListPresenter newInstance(Provider<ContractBaseApi> modelProvider,
            Provider<ProfileBaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Left-to-right evaluation asks the model provider first, then the view provider, before
        // the presenter object exists.
        OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
        // These four calls need the constructed instance, which is why they follow the
        // constructor; an exception from any provider aborts the whole build.
        OrderListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Reached only when construction and all four injections succeeded.
        return instance;
    }
}
