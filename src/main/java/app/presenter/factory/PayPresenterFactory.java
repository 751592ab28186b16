/*
 * Makes PayPresenter objects: the constructor takes a PayModel and a PayView, and
 * PayPresenter_MembersInjector then receives the error handler, application, image loader and app
 * manager. get() reuses the static newInstance, so both routes build in the same order. Each build
 * resolves every provider once, and nothing is stored between builds.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.PayView;
import com.evmelia.partner.tool.mvp.model.PayModel;
import com.evmelia.partner.tool.mvp.presenter.PayPresenter;
import com.evmelia.partner.tool.mvp.presenter.PayPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PayPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through PayPresenter_MembersInjector.
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
    /**
     * The six providers are final and never reassigned after construction.
     */
    private final Provider<PayModel> modelProvider;
    private final Provider<PayView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called here, so an unusable provider goes unnoticed until get().
     */
    public PayPresenterFactory(Provider<PayModel> modelProvider,
            Provider<PayView> viewProvider,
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
     * Delegates to newInstance with the fields in declaration order; every call produces a
     * separate presenter.
     */
    @Override
    public PayPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Wraps the constructor; image loader comes before app manager in its arguments.
     */
    public static PayPresenterFactory create(Provider<PayModel> modelProvider,
            Provider<PayView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static PayPresenter newInstance(Provider<PayModel> modelProvider,
            Provider<PayView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model provider is asked first and the view provider second, because Java evaluates
        // arguments left to right.
        PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
        // These calls run after construction, so the constructor cannot depend on the injected
        // values; a throwing provider stops the build here.
        PayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only once all four injector calls have completed.
        return instance;
    }
}
