/*
 * Creates DiscoverRankHomePresenter objects as a dagger.internal.Factory. The six providers are
 * captured at construction and read only when get runs. get passes them to createPresenter, which
 * builds the presenter from a DataApi and a DiscoverRankListView. It then calls
 * DiscoverRankHomePresenter_MembersInjector to set the RxErrorHandler, Application, AppManager and
 * ImageLoader in that order. The names of this injector's setters differ from some neighbouring
 * factories: injectRxErrorHandler instead of injectErrorHandler, and injectImageLoader for the
 * image loader. Every get call yields a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.DataApi;
import app.mvp.contract.DiscoverRankListView;

import com.evmelia.partner.tool.mvp.presenter.DiscoverRankHomePresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class DiscoverRankHomePresenterFactory implements Factory<DiscoverRankHomePresenter>
{

    /**
     * The DataApi provider acts as the model source; only createPresenter reads it, once per
     * presenter.
     */
    private final Provider<DataApi> modelProvider;
    private final Provider<DiscoverRankListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Stores each provider as given. Nothing is validated, so a null provider fails later, at its
     * get call in createPresenter.
     */
    public DiscoverRankHomePresenterFactory(Provider<DataApi> modelProvider, Provider<DiscoverRankListView>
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
     * Each call goes through createPresenter and so takes one fresh value from every provider.
     */
    @Override
    public DiscoverRankHomePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static entry point, so providers can be turned into a presenter without building the factory
     * object.
     */
    public static DiscoverRankHomePresenter createPresenter(Provider<DataApi> modelProvider, Provider<DiscoverRankListView>
            viewProvider,
                                                            Provider<RxErrorHandler>
                                                                    errorHandlerProvider,
                                                            Provider<Application>
                                                                    applicationProvider,
                                                            Provider<AppManager> appManagerProvider,
                                                            Provider<ImageLoader>
                                                                    imageLoaderProvider) {
        // Arguments are evaluated left to right, so the DataApi value is obtained before the
        // DiscoverRankListView value.
        DiscoverRankHomePresenter instance = new DiscoverRankHomePresenter(modelProvider.get(),
                viewProvider.get());
        // The setter calls start only after the constructor finishes. The
        // DiscoverRankHomePresenter constructor therefore runs without these four values.
        DiscoverRankHomePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get
                ());
        DiscoverRankHomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DiscoverRankHomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Unlike the factories that route the ImageLoader through injectRepositoryManager, this
        // injector has a setter named for it.
        DiscoverRankHomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Thin wrapper over the constructor; provider values are still drawn only at get time.
     */
    public static DiscoverRankHomePresenterFactory create(Provider<DataApi> modelProvider, Provider<DiscoverRankListView>
            viewProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<AppManager> appManagerProvider,
                                                          Provider<ImageLoader> imageLoaderProvider) {
        return new DiscoverRankHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
