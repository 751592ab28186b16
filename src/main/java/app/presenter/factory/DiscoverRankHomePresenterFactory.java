package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.DataApi;
import app.mvp.contract.DiscoverRankListView;

import com.evmelia.partner.tool.mvp.presenter.DiscoverRankHomePresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a DiscoverRankHomePresenter from six suppliers. The DataApi model and the list view are
 * passed to the constructor, and four more values are assigned afterwards.
 */
public final class DiscoverRankHomePresenterFactory implements b_2<DiscoverRankHomePresenter>
{

    /**
     * These fields are final and set once in the constructor. Each presenter built later reads
     * from these same six suppliers.
     */
    private final a_2<DataApi> modelProvider;
    private final a_2<DiscoverRankListView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public DiscoverRankHomePresenterFactory(a_2<DataApi> modelProvider, a_2<DiscoverRankListView>
            viewProvider,
                                            a_2<RxErrorHandler> errorHandlerProvider,
                                            a_2<Application> applicationProvider,
                                            a_2<AppManager> appManagerProvider,
                                            a_2<ImageLoader2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public DiscoverRankHomePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so presenters can be built straight from suppliers. The error handler and the
     * later values are assigned after construction, so the constructor body cannot use any of
     * them.
     */
    public static DiscoverRankHomePresenter createPresenter(a_2<DataApi> modelProvider, a_2<DiscoverRankListView>
            viewProvider,
                                                            a_2<RxErrorHandler>
                                                                    errorHandlerProvider,
                                                            a_2<Application>
                                                                    applicationProvider,
                                                            a_2<AppManager> appManagerProvider,
                                                            a_2<ImageLoader2>
                                                                    imageLoaderProvider) {
        // Arguments are evaluated left to right, so the model supplier is asked before the view
        // supplier.
        DiscoverRankHomePresenter instance = new DiscoverRankHomePresenter(modelProvider.get(),
                viewProvider.get());
        // Injection starts only after the constructor has fully returned.
        DiscoverRankHomePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get
                ());
        DiscoverRankHomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DiscoverRankHomePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        DiscoverRankHomePresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static equivalent of the constructor; it adds no checks or caching.
     */
    public static DiscoverRankHomePresenterFactory create(a_2<DataApi> modelProvider, a_2<DiscoverRankListView>
            viewProvider,
                                                          a_2<RxErrorHandler> errorHandlerProvider,
                                                          a_2<Application> applicationProvider,
                                                          a_2<AppManager> appManagerProvider,
                                                          a_2<ImageLoader2> imageLoaderProvider) {
        return new DiscoverRankHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
