/*
 * Builds PerformanceDayDataPresenter objects whose constructor takes a WithdrawModel and a
 * PerformanceDayView. The remaining error handler, application, image loader and app manager go
 * through PerformanceDayDataPresenter_MembersInjector afterwards. get() hands the six stored
 * providers to the static newInstance, which reads each provider exactly once per build. The
 * factory caches no presenter, so every get() constructs a new one.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.PerformanceDayView;
import app.mvp.contract.WithdrawModel;
import com.evmelia.partner.tool.mvp.presenter.PerformanceDayDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformanceDayDataPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PerformanceDayDataPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through PerformanceDayDataPresenter_MembersInjector.
 */
public final class PerformanceDayDataPresenterFactory implements Factory<PerformanceDayDataPresenter> {
    /**
     * The model here is typed WithdrawModel; any binding feeding this factory must supply that
     * type for the constructor.
     */
    private final Provider<WithdrawModel> modelProvider;
    private final Provider<PerformanceDayView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers without resolving them; construction of presenters is deferred to
     * get().
     */
    public PerformanceDayDataPresenterFactory(Provider<WithdrawModel> modelProvider,
            Provider<PerformanceDayView> viewProvider,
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
     * Routes through newInstance so that instance and static callers share one build sequence.
     */
    @Override
    public PerformanceDayDataPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static counterpart of the constructor, taking image loader before app manager.
     */
    public static PerformanceDayDataPresenterFactory create(Provider<WithdrawModel> modelProvider,
            Provider<PerformanceDayView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PerformanceDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static PerformanceDayDataPresenter newInstance(Provider<WithdrawModel> modelProvider,
            Provider<PerformanceDayView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction comes first because the injectors need an existing instance; the model
        // provider is asked before the view provider.
        PerformanceDayDataPresenter instance = new PerformanceDayDataPresenter(modelProvider.get(), viewProvider.get());
        // If any provider throws during these four calls, the partly injected presenter is
        // discarded and nothing is returned.
        PerformanceDayDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter leaves this method only after the error handler, application, image loader
        // and app manager have all been passed in.
        return instance;
    }
}
