/*
 * Produces CommitOrderPersonSearchPresenter objects for callers that expect a
 * dagger.internal.Factory. The six providers are stored untouched when the factory is made. On
 * each get they flow into createPresenter, which constructs the presenter from a SearchApi value
 * and a CommitOrderPersonSearchView value. It then sets the error handler, Application and
 * AppManager with CommitOrderPersonSearchPresenter_MembersInjector and adds the ImageLoader value
 * last. Because createPresenter always calls new, no two get calls share a presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.CommitOrderPersonSearchView;
import app.mvp.contract.SearchApi;

import com.evmelia.partner.tool.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPersonSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class CommitOrderPersonSearchPresenterFactory implements Factory<CommitOrderPersonSearchPresenter>
{

    /**
     * The SearchApi provider serves as the model source; together with the view provider it
     * supplies the two constructor arguments.
     */
    private final Provider<SearchApi> modelProvider;
    private final Provider<CommitOrderPersonSearchView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Assignment only. Providers are not invoked here, and a null one surfaces as a
     * NullPointerException once createPresenter calls get on it.
     */
    public CommitOrderPersonSearchPresenterFactory(Provider<SearchApi> modelProvider, Provider<CommitOrderPersonSearchView>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
     * Forwards the stored providers to createPresenter, so each call asks every provider for one
     * value and builds a new presenter.
     */
    @Override
    public CommitOrderPersonSearchPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, so code that already holds the providers can build a presenter without creating a
     * factory first.
     */
    public static CommitOrderPersonSearchPresenter createPresenter(Provider<SearchApi> modelProvider, Provider<CommitOrderPersonSearchView>
            viewProvider,Provider<RxErrorHandler> errorHandlerProvider,
                                                                   Provider<Application> applicationProvider,
                                                                   Provider<AppManager> appManagerProvider,
                                                                   Provider<ImageLoader> imageLoaderProvider) {
        // The model value is fetched before the view value, since Java evaluates constructor
        // arguments from left to right.
        CommitOrderPersonSearchPresenter instance = new CommitOrderPersonSearchPresenter(modelProvider.get(),viewProvider.get
                ());
        // Field injection follows construction, so during the CommitOrderPersonSearchPresenter
        // constructor these four values are not yet set.
        CommitOrderPersonSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommitOrderPersonSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CommitOrderPersonSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader value is injected last, through injectRepositoryManager.
        CommitOrderPersonSearchPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * Equivalent to calling the constructor. The factory it returns does no work until get.
     */
    public static CommitOrderPersonSearchPresenterFactory create(Provider<SearchApi> modelProvider, Provider<CommitOrderPersonSearchView>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<AppManager> appManagerProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider) {
        return new CommitOrderPersonSearchPresenterFactory(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
