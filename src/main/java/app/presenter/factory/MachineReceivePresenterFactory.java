/*
 * Supplies MachineReceivePresenter objects from a MachineReceiveModel2 model and a
 * MachineReceiveView, then injects the error handler, Application, AppManager and ImageLoader
 * through MachineReceivePresenterMembersInjector. The constructor and create() store the providers
 * without using them. Each get() delegates to the static newInstance(), which calls every provider
 * once, constructs the presenter and sets the four remaining members in a fixed order. No
 * presenter is kept, so every get() returns a new one.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.MachineReceiveModel2;
import app.mvp.contract.MachineReceiveView;
import com.evmelia.partner.tool.mvp.presenter.MachineReceivePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineReceivePresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through MachineReceivePresenterMembersInjector.
 */
public final class MachineReceivePresenterFactory implements Factory<MachineReceivePresenter> {
    /**
     * Together these six final fields are all the factory holds; nothing else changes between
     * calls.
     */
    private final Provider<MachineReceiveModel2> modelProvider;
    private final Provider<MachineReceiveView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public MachineReceivePresenterFactory(Provider<MachineReceiveModel2> modelProvider,
            Provider<MachineReceiveView> viewProvider,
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

    @Override
    public MachineReceivePresenter get() {
        // Forwards the providers themselves so that each call obtains fresh values. The argument
        // order here is app manager, then image loader.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Same as the constructor; no argument checks, so a null provider fails on the first get()
     * with a NullPointerException.
     */
    public static MachineReceivePresenterFactory create(Provider<MachineReceiveModel2> modelProvider,
            Provider<MachineReceiveView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new MachineReceivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static MachineReceivePresenter newInstance(Provider<MachineReceiveModel2> modelProvider,
            Provider<MachineReceiveView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Model and view are passed at construction, so both are available before the injector
        // sets the other members.
        MachineReceivePresenter instance = new MachineReceivePresenter(modelProvider.get(), viewProvider.get());
        // Injection order is error handler, application, app manager, image loader; an exception
        // from any provider propagates and the partial instance is dropped.
        MachineReceivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineReceivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MachineReceivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MachineReceivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
