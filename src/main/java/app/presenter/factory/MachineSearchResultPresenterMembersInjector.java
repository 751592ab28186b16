package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Direct field assignment with no null check. The presenter is in another package, so its four
 * injected fields have to remain public for these setters to compile.
 */
public final class MachineSearchResultPresenterMembersInjector
        implements MembersInjector<MachineSearchResultPresenter> {
    private final Provider<AppManager> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    public MachineSearchResultPresenterMembersInjector(Provider<AppManager> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> appManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(MachineSearchResultPresenter instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectImageLoader(MachineSearchResultPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(MachineSearchResultPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
