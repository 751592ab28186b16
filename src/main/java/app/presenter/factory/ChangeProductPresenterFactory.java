/*
 * Builds ChangeProductPresenter instances under Dagger's Factory contract. The constructor stores
 * six providers, and each get() passes them to newInstance. newInstance resolves every provider
 * once, hands the first two values to the presenter's constructor and sets the other four through
 * the members injector. Nothing is cached, so every get() call produces a new presenter and a new
 * get() on each provider.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.ChangeProductContract;
import app.mvp.contract.ChangeProductView;

import com.evmelia.partner.tool.mvp.presenter.ChangeProductPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class ChangeProductPresenterFactory implements Factory<ChangeProductPresenter> {
    /**
     * Supplies the presenter's first constructor argument.
     */
    private final Provider<ChangeProductContract> serviceProvider;
    /**
     * Supplies the second constructor argument; the four providers below are used only for member
     * injection after construction.
     */
    private final Provider<ChangeProductView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> commonProvider;
    private final Provider<ImageLoader> dataProvider;

    /**
     * Only stores the providers and resolves none of them, so no dependency is fetched until get()
     * runs.
     */
    public ChangeProductPresenterFactory(Provider<ChangeProductContract> serviceProvider,
            Provider<ChangeProductView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.commonProvider = commonProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Delegates to newInstance with the stored providers, so two calls return two distinct
     * presenters.
     */
    @Override
    public ChangeProductPresenter get() {
        return newInstance(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Static equivalent of the constructor, letting generated wiring build the factory without
     * calling new.
     */
    public static ChangeProductPresenterFactory create(
            Provider<ChangeProductContract> serviceProvider,
            Provider<ChangeProductView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        return new ChangeProductPresenterFactory(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Works without a factory instance and calls get() on each provider exactly once, in parameter
     * order.
     */
    public static ChangeProductPresenter newInstance(
            Provider<ChangeProductContract> serviceProvider,
            Provider<ChangeProductView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        // Constructor injection comes first because the setters below need an existing object to
        // write into.
        ChangeProductPresenter result = new ChangeProductPresenter(serviceProvider.get(), repositoryProvider.get());
        // Because these four values are set only after construction, the presenter's constructor
        // cannot see them.
        ChangeProductPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        ChangeProductPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        ChangeProductPresenter_MembersInjector.injectAppManager(result, commonProvider.get());
        ChangeProductPresenter_MembersInjector.injectImageLoader(result, dataProvider.get());
        // At this point all six dependencies have been applied.
        return result;
    }
}
