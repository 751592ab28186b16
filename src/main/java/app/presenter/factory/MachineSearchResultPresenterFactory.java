/*
 * Assembles MachineSearchResultPresenter objects from six providers. createPresenter constructs
 * the presenter from the MachineSearchResultContract model and the MachineSearchResultView. It
 * then calls the static setters of MachineSearchResultPresenterMembersInjector, which assign
 * mErrorHandler, mApplication, imageLoader and appManager on the new object. get() forwards the
 * stored providers to createPresenter, so instance and static use build presenters identically and
 * none is kept between calls.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.MachineSearchResultContract;
import app.mvp.contract.MachineSearchResultView;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MachineSearchResultPresenterFactory implements Factory<MachineSearchResultPresenter> {
    /**
     * Model provider for the constructor's first argument; all six providers are read lazily, once
     * per built presenter.
     */
    private final Provider<MachineSearchResultContract> modelProvider;

    private final Provider<MachineSearchResultView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without invoking them, so building the factory cannot fail because of
     * what they would return.
     */
    public MachineSearchResultPresenterFactory(
            Provider<MachineSearchResultContract> modelProvider,
            Provider<MachineSearchResultView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MachineSearchResultPresenter createPresenter(
            Provider<MachineSearchResultContract> modelProvider,
            Provider<MachineSearchResultView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction precedes injection because the setters write fields of an existing object,
        // so the presenter constructor runs before those four fields receive the provided values.
        final MachineSearchResultPresenter instance = new MachineSearchResultPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection runs in the order error handler, application, image loader, app manager; each
        // setter assigns a separate field, so reordering changes only when each provider is asked.
        MachineSearchResultPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        MachineSearchResultPresenterMembersInjector.injectApplication(
                instance, applicationProvider.get());
        MachineSearchResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MachineSearchResultPresenterMembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory method that mirrors the constructor.
     */
    public static MachineSearchResultPresenterFactory create(
            Provider<MachineSearchResultContract> modelProvider,
            Provider<MachineSearchResultView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MachineSearchResultPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public MachineSearchResultPresenter get() {
        // Two calls give two distinct presenters, each with its own provider lookups.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
