/*
 * Creates DataSaveMoneyListPresenter objects from six providers held by the factory. The
 * ProfileModel and SaveMoneyView go into the presenter's constructor. Afterwards the presenter,
 * together with the error handler, application, image loader and app manager values, is passed to
 * DataSaveMoneyListPresenterInjector's static methods. get() forwards its stored providers to the
 * static createPresenter, which lets callers without a factory instance build a presenter the same
 * way.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.ProfileModel;
import app.mvp.contract.SaveMoneyView;

import com.evmelia.partner.tool.mvp.presenter.DataSaveMoneyListPresenter;
import com.evmelia.partner.tool.mvp.presenter.DataSaveMoneyListPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class DataSaveMoneyListPresenterFactory implements Factory<DataSaveMoneyListPresenter> {
    /**
     * Supplies the ProfileModel constructor argument and is not read until a presenter is built.
     */
    private final Provider<ProfileModel> modelProvider;

    private final Provider<SaveMoneyView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only captures the six providers; the factory holds no other state, so it can serve any
     * number of get() calls.
     */
    public DataSaveMoneyListPresenterFactory(
            Provider<ProfileModel> modelProvider,
            Provider<SaveMoneyView> rootViewProvider,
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

    public static DataSaveMoneyListPresenter createPresenter(
            Provider<ProfileModel> modelProvider,
            Provider<SaveMoneyView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor arguments are taken in the order model, then view; a provider that throws
        // here stops the build before any injector call.
        final DataSaveMoneyListPresenter instance = new DataSaveMoneyListPresenter(modelProvider.get(), rootViewProvider.get());
        // The remaining calls run in the order error handler, application, image loader, app
        // manager, and each provider is asked once for this presenter.
        DataSaveMoneyListPresenterInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        DataSaveMoneyListPresenterInjector.injectApplication(
                instance, applicationProvider.get());
        DataSaveMoneyListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DataSaveMoneyListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static DataSaveMoneyListPresenterFactory create(
            Provider<ProfileModel> modelProvider,
            Provider<SaveMoneyView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DataSaveMoneyListPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public DataSaveMoneyListPresenter get() {
        // Builds a new presenter every time, so two calls return two distinct objects.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
