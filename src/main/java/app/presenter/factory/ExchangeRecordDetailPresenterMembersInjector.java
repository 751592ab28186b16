package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that write straight into the presenter's fields. Those fields must stay public,
 * since the presenter lives in another package. Null is stored as given.
 */
public final class ExchangeRecordDetailPresenterMembersInjector
        implements MembersInjector<ExchangeRecordDetailPresenter> {
    private final Provider<AppManager> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    public ExchangeRecordDetailPresenterMembersInjector(Provider<AppManager> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> appManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ExchangeRecordDetailPresenter instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectImageLoader(ExchangeRecordDetailPresenter instance, AppManager imageLoader) {
        instance.mAppManager = imageLoader;
    }

    public static void injectApplication(ExchangeRecordDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(ExchangeRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(ExchangeRecordDetailPresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }
}
