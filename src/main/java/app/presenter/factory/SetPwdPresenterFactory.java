/*
 * Creates SetPwdPresenter objects from six providers. The AccountModel and LoadingView2 providers
 * fill the constructor. SetPwdPresenter_MembersInjector's static methods then receive the
 * presenter along with the error handler (through injectRxErrorHandler), the application, the
 * image loader and the app manager. get() delegates to createPresenter with the stored providers,
 * so both routes build the same way and nothing is cached.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.AccountModel;
import app.mvp.contract.LoadingView2;

import com.evmelia.partner.tool.mvp.presenter.SetPwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.SetPwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class SetPwdPresenterFactory implements Factory<SetPwdPresenter> {
    /**
     * AccountModel source for the constructor, read lazily when a presenter is built.
     */
    private final Provider<AccountModel> modelProvider;

    private final Provider<LoadingView2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only, so any failure in them shows up in get(), not here.
     */
    public SetPwdPresenterFactory(
            Provider<AccountModel> modelProvider,
            Provider<LoadingView2> rootViewProvider,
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

    public static SetPwdPresenter createPresenter(
            Provider<AccountModel> modelProvider,
            Provider<LoadingView2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction happens before the four helper calls, so the constructor runs before those
        // values are handed over.
        final SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        // The error handler setter here is injectRxErrorHandler, unlike the injectErrorHandler
        // used by the other factories.
        SetPwdPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        SetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SetPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SetPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart to the constructor, with identical arguments.
     */
    public static SetPwdPresenterFactory create(
            Provider<AccountModel> modelProvider,
            Provider<LoadingView2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SetPwdPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public SetPwdPresenter get() {
        // Every call constructs a new presenter and asks each provider once more.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
