/*
 * Produces WalletListPresenter objects for an injection graph. get() hands the six stored
 * providers to newInstance, which builds the presenter from the customer model and take-money list
 * view and then injects the error handler, application, image loader and app manager. Each call
 * builds a fresh presenter and reads every provider again.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.CustomerModel;
import app.mvp.contract.TakeMoneyListView;
import com.evmelia.partner.tool.mvp.presenter.WalletListPresenter;
import com.evmelia.partner.tool.mvp.presenter.WalletListPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WalletListPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through WalletListPresenter_MembersInjector.
 */
public final class WalletListPresenterFactory implements Factory<WalletListPresenter> {
    /**
     * The image loader provider comes before the app manager provider here, both in the
     * constructor and in create; callers must pass them in that order.
     */
    private final Provider<CustomerModel> modelProvider;
    private final Provider<TakeMoneyListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given, with no null check; a null one throws a NullPointerException
     * on the first get().
     */
    public WalletListPresenterFactory(Provider<CustomerModel> modelProvider,
            Provider<TakeMoneyListView> viewProvider,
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
    public WalletListPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static WalletListPresenterFactory create(Provider<CustomerModel> modelProvider,
            Provider<TakeMoneyListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WalletListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call reads each provider exactly once, in parameter order, so a provider with side
     * effects runs once per presenter.
     */
    public static WalletListPresenter newInstance(Provider<CustomerModel> modelProvider,
            Provider<TakeMoneyListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The view and model are fixed at construction, and the other members are set afterwards,
        // so they are not set by this method while the constructor runs.
        WalletListPresenter instance = new WalletListPresenter(modelProvider.get(), viewProvider.get());
        WalletListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // Image loader is injected before app manager, matching the parameter order of this
        // factory rather than the two wallet detail factories.
        WalletListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WalletListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
