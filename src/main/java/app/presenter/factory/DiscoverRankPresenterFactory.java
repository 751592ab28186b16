/*
 * Makes DiscoverRankPresenter objects, one new instance per get(). Six providers are held from
 * construction or from create(). get() delegates to newInstance, which resolves the model and view
 * for the presenter's constructor. It then sets the error handler, Application, ImageLoader and
 * AppManager through the presenter's members injector. The factory itself keeps no presenter, so
 * any reuse of collaborators is decided by the providers.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.DiscoverRankHomeView;
import com.evmelia.partner.tool.mvp.model.DiscoverRankModel;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankPresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new DiscoverRankPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through DiscoverRankPresenter_MembersInjector.
 */
public final class DiscoverRankPresenterFactory implements Factory<DiscoverRankPresenter> {
    private final Provider<DiscoverRankModel> modelProvider;
    private final Provider<DiscoverRankHomeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * ImageLoader precedes AppManager in this signature and in create() and newInstance. Swapping
     * them is a compile error, because the provider types differ.
     */
    public DiscoverRankPresenterFactory(Provider<DiscoverRankModel> modelProvider,
            Provider<DiscoverRankHomeView> viewProvider,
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

    /**
     * Every call resolves all six providers again and returns a presenter that was not handed out
     * before.
     */
    @Override
    public DiscoverRankPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static DiscoverRankPresenterFactory create(Provider<DiscoverRankModel> modelProvider,
            Provider<DiscoverRankHomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DiscoverRankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static DiscoverRankPresenter newInstance(Provider<DiscoverRankModel> modelProvider,
            Provider<DiscoverRankHomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The presenter's constructor sees only the model and view; the other fields are assigned
        // afterwards, in the order error handler, Application, ImageLoader, AppManager. If a
        // provider throws, the exception propagates and the half-initialised presenter is not
        // returned.
        DiscoverRankPresenter instance = new DiscoverRankPresenter(modelProvider.get(), viewProvider.get());
        DiscoverRankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverRankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DiscoverRankPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DiscoverRankPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
