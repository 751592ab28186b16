/*
 * Supplies OrderListPagePresenter instances built from six stored providers. Each build constructs
 * the presenter from a MemberModel and an OrderListView. It then gives the presenter the error
 * handler, application, image loader and app manager through static methods of
 * OrderListPagePresenter_MembersInjector. get() is a thin wrapper over the static createPresenter,
 * which can also be called with providers directly, and the factory keeps no built presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.MemberModel;
import app.mvp.contract.OrderListView;

import com.evmelia.partner.tool.mvp.presenter.OrderListPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.OrderListPagePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class OrderListPagePresenterFactory implements Factory<OrderListPagePresenter> {
    /**
     * MemberModel source for the first constructor argument, read only inside createPresenter.
     */
    private final Provider<MemberModel> modelProvider;

    private final Provider<OrderListView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers as they are, so providers that are costly to call cost nothing until
     * a presenter is requested.
     */
    public OrderListPagePresenterFactory(
            Provider<MemberModel> modelProvider,
            Provider<OrderListView> rootViewProvider,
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

    public static OrderListPagePresenter createPresenter(
            Provider<MemberModel> modelProvider,
            Provider<OrderListView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Building comes before injecting because the helper methods below operate on this
        // existing instance, so the constructor cannot see the four injected values.
        final OrderListPagePresenter instance = new OrderListPagePresenter(modelProvider.get(), rootViewProvider.get());
        // Every provider is called once per presenter, in the order error handler, application,
        // image loader, app manager.
        OrderListPagePresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        OrderListPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderListPagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderListPagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory over the given providers, matching the constructor.
     */
    public static OrderListPagePresenterFactory create(
            Provider<MemberModel> modelProvider,
            Provider<OrderListView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderListPagePresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public OrderListPagePresenter get() {
        // Each call yields a distinct presenter built from freshly requested provider values.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
