package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.CommitOrderPersonSearchView;
import app.mvp.contract.SearchApi;

import com.evmelia.partner.tool.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPersonSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a CommitOrderPersonSearchPresenter with a SearchApi model and a
 * CommitOrderPersonSearchView. Four more values are assigned through
 * CommitOrderPersonSearchPresenter_MembersInjector.
 */
public final class CommitOrderPersonSearchPresenterFactory implements b_2<CommitOrderPersonSearchPresenter>
{

    /**
     * These final fields keep the suppliers as given, and nothing is fetched at construction.
     */
    private final a_2<SearchApi> modelProvider;
    private final a_2<CommitOrderPersonSearchView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;

    public CommitOrderPersonSearchPresenterFactory(a_2<SearchApi> modelProvider, a_2<CommitOrderPersonSearchView>
            viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
    public CommitOrderPersonSearchPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so presenters can be built without a factory instance. Model and view are the
     * only constructor arguments; the other four are assigned afterwards and are unavailable
     * inside the constructor.
     */
    public static CommitOrderPersonSearchPresenter createPresenter(a_2<SearchApi> modelProvider, a_2<CommitOrderPersonSearchView>
            viewProvider,a_2<RxErrorHandler> errorHandlerProvider,
                                                                   a_2<Application> applicationProvider,
                                                                   a_2<AppManager> appManagerProvider,
                                                                   a_2<ImageLoader2> imageLoaderProvider) {
        // The model supplier runs before the view supplier because arguments are evaluated left to
        // right.
        CommitOrderPersonSearchPresenter instance = new CommitOrderPersonSearchPresenter(modelProvider.get(),viewProvider.get
                ());
        CommitOrderPersonSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommitOrderPersonSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CommitOrderPersonSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader2 value is injected last, through injectRepositoryManager.
        CommitOrderPersonSearchPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static equivalent of the constructor.
     */
    public static CommitOrderPersonSearchPresenterFactory create(a_2<SearchApi> modelProvider, a_2<CommitOrderPersonSearchView>
            viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                                                 a_2<Application> applicationProvider,
                                                                 a_2<AppManager> appManagerProvider,
                                                                 a_2<ImageLoader2> imageLoaderProvider) {
        return new CommitOrderPersonSearchPresenterFactory(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
