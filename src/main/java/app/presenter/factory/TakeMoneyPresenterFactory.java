/*
 * Produces TakeMoneyPresenter objects for code that uses the dagger.internal.Factory interface.
 * Six providers are stored untouched at creation. On each get, createPresenter builds the
 * presenter from a RealTimeTradeApi model and a WalletView view. It then uses
 * TakeMoneyPresenter_MembersInjector to set the error handler, Application and AppManager, and the
 * ImageLoader value last. No instance is kept between calls, so each get returns a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.RealTimeTradeApi;
import app.mvp.contract.WalletView;

import com.evmelia.partner.tool.mvp.presenter.TakeMoneyPresenter;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class TakeMoneyPresenterFactory implements Factory<TakeMoneyPresenter> {

    /**
     * RealTimeTradeApi provider acting as the model source for the presenter constructor.
     */
    private final Provider<RealTimeTradeApi> modelProvider;
    private final Provider<WalletView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Plain assignment. A null provider is not caught until createPresenter calls get on it.
     */
    public TakeMoneyPresenterFactory(Provider<RealTimeTradeApi> modelProvider, Provider<WalletView>
            viewProvider,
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
     * Forwards to createPresenter, so every call consumes one value per provider and yields a new
     * presenter.
     */
    @Override
    public TakeMoneyPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, so a presenter can be assembled from providers without building the factory object.
     */
    public static TakeMoneyPresenter createPresenter(Provider<RealTimeTradeApi> modelProvider, Provider<WalletView>
            viewProvider, Provider<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     Provider<Application>
                                                             applicationProvider,
                                                     Provider<AppManager> appManagerProvider,
                                                     Provider<ImageLoader>
                                                             imageLoaderProvider) {
        // Java evaluates the arguments left to right, so the RealTimeTradeApi value is fetched
        // before the WalletView value.
        TakeMoneyPresenter instance = new TakeMoneyPresenter(modelProvider.get(),
                viewProvider.get());
        // Injection happens after construction. The TakeMoneyPresenter constructor therefore runs
        // while these four values are still unset.
        TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get
                ());
        TakeMoneyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader value goes in last, through injectRepositoryManager.
        TakeMoneyPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * Same effect as the constructor. The returned factory reads no provider before get.
     */
    public static TakeMoneyPresenterFactory create(Provider<RealTimeTradeApi> modelProvider, Provider<WalletView>
            viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<AppManager> appManagerProvider,
                                                   Provider<ImageLoader> imageLoaderProvider) {
        return new TakeMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
