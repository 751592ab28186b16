/*
 * Supplies a new TransactionMerchantStatisticalPresenter on each call to Dagger's Factory get().
 * The six providers handed to the constructor or create() are kept unchanged. newInstance pulls
 * the TransactionMerchantStatisticalModel and TmsChartView values for the presenter constructor.
 * It then injects RxErrorHandler, Application, ImageLoader and AppManager through
 * TransactionMerchantStatisticalPresenter_MembersInjector. Nothing is cached, so two get() calls
 * yield two presenters that share only values the providers themselves reuse.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.TmsChartView;
import com.evmelia.partner.tool.mvp.model.TransactionMerchantStatisticalModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantStatisticalPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantStatisticalPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TransactionMerchantStatisticalPresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through TransactionMerchantStatisticalPresenter_MembersInjector.
 */
public final class TransactionMerchantStatisticalPresenterFactory implements Factory<TransactionMerchantStatisticalPresenter> {
    /**
     * Yields the TransactionMerchantStatisticalModel passed first to the presenter constructor.
     */
    private final Provider<TransactionMerchantStatisticalModel> modelProvider;
    /**
     * Yields the TmsChartView passed second; it is requested only after the model provider has
     * returned.
     */
    private final Provider<TmsChartView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment only; providers are neither validated nor invoked until a presenter is requested.
     */
    public TransactionMerchantStatisticalPresenterFactory(Provider<TransactionMerchantStatisticalModel> modelProvider,
            Provider<TmsChartView> viewProvider,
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
    public TransactionMerchantStatisticalPresenter get() {
        // Every call triggers six provider lookups and one presenter construction.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same argument list and order as the constructor, which it simply calls.
     */
    public static TransactionMerchantStatisticalPresenterFactory create(Provider<TransactionMerchantStatisticalModel> modelProvider,
            Provider<TmsChartView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TransactionMerchantStatisticalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Usable without a factory instance; all six providers must be non-null, or a
     * NullPointerException is thrown at the first null one reached, starting with the model
     * provider.
     */
    public static TransactionMerchantStatisticalPresenter newInstance(Provider<TransactionMerchantStatisticalModel> modelProvider,
            Provider<TmsChartView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // A failure in either constructor-argument provider aborts before the presenter exists and
        // before any member is injected.
        TransactionMerchantStatisticalPresenter instance = new TransactionMerchantStatisticalPresenter(modelProvider.get(), viewProvider.get());
        TransactionMerchantStatisticalPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TransactionMerchantStatisticalPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        TransactionMerchantStatisticalPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TransactionMerchantStatisticalPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after the last member, the AppManager, has been set.
        return instance;
    }
}
