/*
 * Injects four dependencies into an existing WXNotifyOnOffPresenter by direct field assignment:
 * appManager, mApplication, mErrorHandler and imageLoader. WxNotifyOnOffPresenterFactory calls the
 * static setters right after constructing a presenter. injectMembers resolves the four stored
 * providers and calls the same setters.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WxNotifyOnOffPresenterMembersInjector
        implements MembersInjector<WXNotifyOnOffPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only saves the providers; each injectMembers call resolves all four again.
     */
    public WxNotifyOnOffPresenterMembersInjector(Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(WXNotifyOnOffPresenter instance) {
        // The fields are separate, so this order and the factory's different order produce the
        // same end state for the same provided objects.
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectAppManager(WXNotifyOnOffPresenter instance, AppManager appManager) {
        // Targets appManager (no m prefix), unlike the mAppManager used in some other presenters,
        // so a field rename must be mirrored here.
        instance.appManager = appManager;
    }

    public static void injectApplication(WXNotifyOnOffPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(WXNotifyOnOffPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(WXNotifyOnOffPresenter instance, ImageLoader imageLoader) {
        // Null is stored as given; nothing here checks the argument.
        instance.imageLoader = imageLoader;
    }
}
