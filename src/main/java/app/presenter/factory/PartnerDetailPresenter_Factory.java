/*
 * Assembles a PartnerDetailPresenter from a ShareModel and a ChartView, then supplies four extra
 * values through PartnerDetailPresenter_MembersInjector. Control runs from get() into the static
 * newInstance, which reads each provider once. The order is constructor first, then error handler,
 * application, app manager and image loader. The factory shares nothing between calls except its
 * six final provider references.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ChartView;
import app.mvp.contract.ShareModel;
import com.evmelia.partner.tool.mvp.presenter.PartnerDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.PartnerDetailPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PartnerDetailPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through PartnerDetailPresenter_MembersInjector.
 */
public final class PartnerDetailPresenter_Factory implements Factory<PartnerDetailPresenter> {
    /**
     * Each field holds a provider, so the value behind it is fetched only when a presenter is
     * being built.
     */
    private final Provider<ShareModel> modelProvider;
    private final Provider<ChartView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores the providers in constructor order: model, view, error handler, application, app
     * manager, image loader.
     */
    public PartnerDetailPresenter_Factory(Provider<ShareModel> modelProvider,
            Provider<ChartView> viewProvider,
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
     * Returns a new PartnerDetailPresenter each time; keep the result if one instance must be
     * reused.
     */
    @Override
    public PartnerDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Does nothing beyond building a new factory with the same arguments.
     */
    public static PartnerDetailPresenter_Factory create(Provider<ShareModel> modelProvider,
            Provider<ChartView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new PartnerDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static PartnerDetailPresenter newInstance(Provider<ShareModel> modelProvider,
            Provider<ChartView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The model and view must be resolved before construction because the presenter receives
        // them as constructor arguments.
        PartnerDetailPresenter instance = new PartnerDetailPresenter(modelProvider.get(), viewProvider.get());
        // Injection needs an existing instance, so it follows construction; if a provider throws
        // midway, the presenter is dropped and nothing is returned.
        PartnerDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PartnerDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        PartnerDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Every presenter returned has gone through all four injector calls.
        return instance;
    }
}
