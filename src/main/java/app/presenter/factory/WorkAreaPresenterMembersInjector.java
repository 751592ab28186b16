/*
 * Sets the four service fields of an already constructed WorkAreaPresenter. An instance holds
 * Provider holders, and injectMembers reads each one and passes the value to the matching static
 * inject method. Those static methods assign the presenter's fields directly and can also be
 * called on their own, without holders.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkAreaPresenterMembersInjector implements MembersInjector<WorkAreaPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the holders unread until injectMembers is called; each call to injectMembers reads
     * them again.
     */
    public WorkAreaPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(WorkAreaPresenter instance) {
        // Runs in order: error handler, application, ImageLoader, then AppManager. If a holder
        // throws, the fields set before it stay set on the instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(WorkAreaPresenter instance, RxErrorHandler errorHandler) {
        // Direct field writes from another package compile only if these fields are public on
        // WorkAreaPresenter.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(WorkAreaPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WorkAreaPresenter instance, ImageLoader imageLoader) {
        instance.cacheManager = imageLoader;
    }

    public static void injectAppManager(WorkAreaPresenter instance, AppManager cacheManager) {
        instance.appManager = cacheManager;
    }

}
