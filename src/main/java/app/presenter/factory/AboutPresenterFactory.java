/*
 * Holds six providers and defers every lookup until get(). get() hands the providers themselves,
 * not resolved values, to the static newInstance. newInstance resolves all six on each call, so
 * two get() calls yield two presenters and query every provider twice; any sharing depends only on
 * how the providers are scoped. create() is a plain wrapper around the constructor, and
 * newInstance can be called directly for the same fully injected result.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.UpdateInfoView;
import app.mvp.contract.UserInfoModel;
import com.evmelia.partner.tool.mvp.presenter.AboutPresenter;
import com.evmelia.partner.tool.mvp.presenter.AboutPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AboutPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through AboutPresenter_MembersInjector.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
    /**
     * Model and view are the only AboutPresenter constructor arguments; the other four providers
     * feed the members injector.
     */
    private final Provider<UserInfoModel> modelProvider;
    private final Provider<UpdateInfoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AboutPresenterFactory(Provider<UserInfoModel> modelProvider,
            Provider<UpdateInfoView> viewProvider,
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

    @Override
    public AboutPresenter get() {
        // Passes providers rather than values, so resolution happens inside newInstance and is
        // repeated on every get().
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AboutPresenterFactory create(Provider<UserInfoModel> modelProvider,
            Provider<UpdateInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Unlike the model factories' newInstance, this one takes providers and performs the full
     * injection, so calling it directly gives the same populated presenter as get().
     */
    public static AboutPresenter newInstance(Provider<UserInfoModel> modelProvider,
            Provider<UpdateInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor runs first and the four field injections follow, so code in the
        // AboutPresenter constructor sees errorHandler, application, imageLoader and appManager
        // not yet injected.
        AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
        // Providers are resolved in this fixed order; if one throws, the partly built instance is
        // never returned.
        AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AboutPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
