/*
 * Writes four dependencies into an existing MachineSearchResultPresenter: appManager,
 * mApplication, mErrorHandler and imageLoader. The four static setters hold the assignments, and
 * MachineSearchResultPresenterFactory calls them right after construction. injectMembers fills the
 * same fields from the providers this object stores.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MachineSearchResultPresenterMembersInjector
        implements MembersInjector<MachineSearchResultPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Saves the providers; nothing is resolved until injectMembers runs.
     */
    public MachineSearchResultPresenterMembersInjector(Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(MachineSearchResultPresenter instance) {
        // This method injects the app manager first, while the factory injects the error handler
        // first; the fields are distinct, so both orders end with identical assignments.
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectAppManager(MachineSearchResultPresenter instance, AppManager appManager) {
        // The target field is appManager, not mAppManager as in the other presenters' injectors,
        // so renaming the presenter field means changing this line too.
        instance.appManager = appManager;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(MachineSearchResultPresenter instance, ImageLoader imageLoader) {
        // Like injectAppManager, this targets a field without the m prefix.
        instance.imageLoader = imageLoader;
    }
}
