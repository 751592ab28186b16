/*
 * Sets four fields on an existing MachineTransactionPresenter: its ImageLoader, Application,
 * RxErrorHandler and AppManager. Two entry points do this. The static setters each assign one
 * field from a value supplied by the caller, and MachineTransactionPresenterFactory uses them. The
 * instance method injectMembers draws one value from each of four stored providers and runs all
 * four setters. Neither path constructs the presenter; it must already exist.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Because the setters assign fields of a class in another package, those four presenter fields
 * must be public.
 */
public final class MachineTransactionPresenterMembersInjector implements MembersInjector<MachineTransactionPresenter> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineTransactionPresenterMembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order here is image loader, Application, error handler, AppManager. This differs from
     * the factory's order, which starts with the error handler; plain field writes make the two
     * orders end in the same state.
     */
    @Override
    public void injectMembers(MachineTransactionPresenter instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain assignment with no check, so a null argument simply leaves the field null.
     */
    public static void injectImageLoader(MachineTransactionPresenter instance, ImageLoader
            imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MachineTransactionPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MachineTransactionPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(MachineTransactionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
