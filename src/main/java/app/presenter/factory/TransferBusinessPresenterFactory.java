/*
 * Supplies TransferBusinessPresenter instances through Dagger's Factory interface. The constructor
 * keeps six providers, and get() forwards them to the static newInstance. newInstance builds the
 * presenter from the DetailApi and TransferBusinessView values, then applies the error handler,
 * application, app manager and image loader with TransferBusinessPresenterInjector. No instance is
 * reused, so each get() triggers a fresh construction and fresh provider lookups.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.DetailApi;
import app.mvp.contract.TransferBusinessView;

import com.evmelia.partner.tool.mvp.presenter.TransferBusinessPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class TransferBusinessPresenterFactory implements Factory<TransferBusinessPresenter> {
    /**
     * Yields the presenter's first constructor argument.
     */
    private final Provider<DetailApi> serviceProvider;
    /**
     * Yields the second constructor argument; the four providers after it are for member injection
     * only.
     */
    private final Provider<TransferBusinessView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> commonProvider;
    private final Provider<ImageLoader> dataProvider;

    /**
     * Stores the providers without resolving them, so lookups are deferred until a presenter is
     * built.
     */
    public TransferBusinessPresenterFactory(Provider<DetailApi> serviceProvider,
            Provider<TransferBusinessView> repositoryProvider,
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
     * Each call goes through newInstance and therefore returns a newly constructed presenter.
     */
    @Override
    public TransferBusinessPresenter get() {
        return newInstance(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Static alternative to the constructor with identical results.
     */
    public static TransferBusinessPresenterFactory create(
            Provider<DetailApi> serviceProvider,
            Provider<TransferBusinessView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        return new TransferBusinessPresenterFactory(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Usable without a factory instance; every provider is queried once, in parameter order.
     */
    public static TransferBusinessPresenter newInstance(
            Provider<DetailApi> serviceProvider,
            Provider<TransferBusinessView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        // Construction must come first so the injector has an object to populate.
        TransferBusinessPresenter result = new TransferBusinessPresenter(serviceProvider.get(), repositoryProvider.get());
        // Injected after construction, so none of these four values exists while the constructor
        // runs.
        TransferBusinessPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
        TransferBusinessPresenterInjector.injectApplication(result, applicationProvider.get());
        TransferBusinessPresenterInjector.injectAppManager(result, commonProvider.get());
        TransferBusinessPresenterInjector.injectImageLoader(result, dataProvider.get());
        // The presenter returned here has every dependency applied.
        return result;
    }
}
