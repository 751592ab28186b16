/*
 * Makes GoodDetailPresenter objects, a new one on every get(). The constructor or the static
 * create() stores six providers. get() forwards them to newInstance, which resolves the model and
 * view for the presenter's constructor. It then sets the error handler, Application, AppManager
 * and ImageLoader through the presenter's members injector. No presenter is kept here, so sharing
 * of collaborators is decided by the providers.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.GoodDetailView;
import com.evmelia.partner.tool.mvp.model.GoodDetailModel;
import com.evmelia.partner.tool.mvp.presenter.GoodDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.GoodDetailPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new GoodDetailPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through GoodDetailPresenter_MembersInjector.
 */
public final class GoodDetailPresenterFactory implements Factory<GoodDetailPresenter> {
    private final Provider<GoodDetailModel> modelProvider;
    private final Provider<GoodDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * AppManager comes before ImageLoader in this signature, the reverse of some sibling
     * factories. Swapping them fails to compile, because the provider types differ.
     */
    public GoodDetailPresenterFactory(Provider<GoodDetailModel> modelProvider,
            Provider<GoodDetailView> viewProvider,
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
     * Returns a distinct presenter on every call, resolving each provider anew.
     */
    @Override
    public GoodDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static GoodDetailPresenterFactory create(Provider<GoodDetailModel> modelProvider,
            Provider<GoodDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new GoodDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static GoodDetailPresenter newInstance(Provider<GoodDetailModel> modelProvider,
            Provider<GoodDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The presenter's constructor runs before any injected field is set, so it sees only the
        // model and view. Each provider is called once, in the order written. An exception from
        // any of them propagates, and no presenter is returned.
        GoodDetailPresenter instance = new GoodDetailPresenter(modelProvider.get(), viewProvider.get());
        GoodDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GoodDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        GoodDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        GoodDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
