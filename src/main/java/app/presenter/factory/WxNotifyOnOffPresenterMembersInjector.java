package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each setter stores its argument in a field of WXNotifyOnOffPresenter without checks. Those
 * fields must stay public for this package to reach them.
 */
public final class WxNotifyOnOffPresenterMembersInjector
        implements MembersInjector<WXNotifyOnOffPresenter> {
    private final Provider<AppManager> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    public WxNotifyOnOffPresenterMembersInjector(Provider<AppManager> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> appManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(WXNotifyOnOffPresenter instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectImageLoader(WXNotifyOnOffPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(WXNotifyOnOffPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(WXNotifyOnOffPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(WXNotifyOnOffPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
