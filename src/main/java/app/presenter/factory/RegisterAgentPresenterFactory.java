/*
 * Builds RegisterAgentPresenter objects from a RegisterAgentModel2 and a RegisterAgentView. The
 * error handler, application, app manager and image loader then go through
 * RegisterAgentPresenterMembersInjector. get() passes the six stored providers to the static
 * newInstance, which resolves each provider once and performs the steps in a fixed order. No
 * presenter is cached, so every get() yields a distinct instance.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.RegisterAgentModel2;
import app.mvp.contract.RegisterAgentView;
import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RegisterAgentPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through RegisterAgentPresenterMembersInjector.
 */
public final class RegisterAgentPresenterFactory implements Factory<RegisterAgentPresenter> {
    /**
     * Six final provider references are the factory's only state, set once by the constructor.
     */
    private final Provider<RegisterAgentModel2> modelProvider;
    private final Provider<RegisterAgentView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores the providers unchecked; nothing is resolved until a presenter is requested.
     */
    public RegisterAgentPresenterFactory(Provider<RegisterAgentModel2> modelProvider,
            Provider<RegisterAgentView> viewProvider,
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
     * Repeated calls always build new presenters through newInstance.
     */
    @Override
    public RegisterAgentPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Positional arguments follow the constructor: app manager before image loader.
     */
    public static RegisterAgentPresenterFactory create(Provider<RegisterAgentModel2> modelProvider,
            Provider<RegisterAgentView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new RegisterAgentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static RegisterAgentPresenter newInstance(Provider<RegisterAgentModel2> modelProvider,
            Provider<RegisterAgentView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Arguments are evaluated left to right, so the model is fetched before the view, and both
        // must be available before the presenter exists.
        RegisterAgentPresenter instance = new RegisterAgentPresenter(modelProvider.get(), viewProvider.get());
        // The injector calls need the constructed instance; an exception from any provider here
        // stops the build and loses the presenter.
        RegisterAgentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RegisterAgentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RegisterAgentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        RegisterAgentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Returned only after all four injector calls have run.
        return instance;
    }
}
