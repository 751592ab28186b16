/*
 * Builds a TransferMerchantPresenter on every Dagger Factory get() call. A ProfitMonthModel and a
 * ConfirmView are taken from their providers and passed to the presenter constructor.
 * RxErrorHandler, Application, ImageLoader and AppManager are then injected through
 * TransferMerchantPresenter_MembersInjector. The factory's only state is its six final provider
 * fields, set once through the constructor or create() and read on each get().
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ConfirmView;
import app.mvp.contract.ProfitMonthModel;
import com.evmelia.partner.tool.mvp.presenter.TransferMerchantPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransferMerchantPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TransferMerchantPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through TransferMerchantPresenter_MembersInjector.
 */
public final class TransferMerchantPresenterFactory implements Factory<TransferMerchantPresenter> {
    /**
     * Yields the ProfitMonthModel given first to the presenter constructor.
     */
    private final Provider<ProfitMonthModel> modelProvider;
    /**
     * Yields the ConfirmView given second, after the model has been obtained.
     */
    private final Provider<ConfirmView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called here; a null argument is detected only when get() tries to use it.
     */
    public TransferMerchantPresenterFactory(Provider<ProfitMonthModel> modelProvider,
            Provider<ConfirmView> viewProvider,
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
    public TransferMerchantPresenter get() {
        // Each call yields a separate presenter, since newInstance always constructs with new.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static counterpart of the constructor, taking the same providers in the same order.
     */
    public static TransferMerchantPresenterFactory create(Provider<ProfitMonthModel> modelProvider,
            Provider<ConfirmView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TransferMerchantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls each provider's get() exactly once, in parameter order, and needs no factory instance.
     */
    public static TransferMerchantPresenter newInstance(Provider<ProfitMonthModel> modelProvider,
            Provider<ConfirmView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The presenter's constructor runs before any member injection, so the four injected
        // members are not yet set while it runs.
        TransferMerchantPresenter instance = new TransferMerchantPresenter(modelProvider.get(), viewProvider.get());
        TransferMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TransferMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        TransferMerchantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TransferMerchantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // All four members are set by the time the presenter is returned, the ImageLoader before
        // the AppManager.
        return instance;
    }
}
