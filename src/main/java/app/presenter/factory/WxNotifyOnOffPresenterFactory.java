/*
 * Produces WXNotifyOnOffPresenter objects from six stored providers. createPresenter builds the
 * presenter from a WXNotifyOnOffContract model and a WXNotifyOnOffView. It then uses the static
 * setters of WxNotifyOnOffPresenterMembersInjector to assign mErrorHandler, mApplication,
 * imageLoader and appManager. The factory's get() passes its providers to createPresenter, and no
 * presenter is kept between calls.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.WXNotifyOnOffContract;
import app.mvp.contract.WXNotifyOnOffView;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class WxNotifyOnOffPresenterFactory implements Factory<WXNotifyOnOffPresenter> {
    /**
     * Model provider; like the others it is read only when a presenter is built.
     */
    private final Provider<WXNotifyOnOffContract> modelProvider;

    private final Provider<WXNotifyOnOffView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the providers without calling them, so constructing the factory has no effect on
     * them.
     */
    public WxNotifyOnOffPresenterFactory(
            Provider<WXNotifyOnOffContract> modelProvider,
            Provider<WXNotifyOnOffView> rootViewProvider,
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

    public static WXNotifyOnOffPresenter createPresenter(
            Provider<WXNotifyOnOffContract> modelProvider,
            Provider<WXNotifyOnOffView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor first, setters after: the setters need an existing object, so during
        // construction the four injected fields do not yet hold the provided values.
        final WXNotifyOnOffPresenter instance = new WXNotifyOnOffPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is looked up once per presenter; a provider that throws stops the build
        // and the presenter is never returned.
        WxNotifyOnOffPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static way to obtain a factory, the same as calling the constructor.
     */
    public static WxNotifyOnOffPresenterFactory create(
            Provider<WXNotifyOnOffContract> modelProvider,
            Provider<WXNotifyOnOffView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WxNotifyOnOffPresenterFactory(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public WXNotifyOnOffPresenter get() {
        // Returns a different presenter on each call.
        return createPresenter(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
