/*
 * Produces TransferBusinessResultPresenter instances for Dagger's Factory interface, a new object
 * per get(). newInstance passes the MarkerApiF and MarkerViewF values to the presenter
 * constructor. It then uses TransferBusinessResultPresenter_MembersInjector to set the
 * RxErrorHandler, Application, AppManager and ImageLoader, in that order. Like the field list, the
 * constructor, create() and newInstance all take the AppManager provider before the ImageLoader
 * provider.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.MarkerApiF;
import app.mvp.contract.MarkerViewF;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessResultPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessResultPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TransferBusinessResultPresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through TransferBusinessResultPresenter_MembersInjector.
 */
public final class TransferBusinessResultPresenterFactory implements Factory<TransferBusinessResultPresenter> {
    /**
     * Yields the MarkerApiF value, the presenter's first constructor argument.
     */
    private final Provider<MarkerApiF> modelProvider;
    /**
     * Yields the MarkerViewF value, the second constructor argument, requested after the
     * MarkerApiF.
     */
    private final Provider<MarkerViewF> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores all six providers without calling them, so building the factory has no effect on the
     * providers.
     */
    public TransferBusinessResultPresenterFactory(Provider<MarkerApiF> modelProvider,
            Provider<MarkerViewF> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public TransferBusinessResultPresenter get() {
        // Argument order here must track newInstance's parameter list, with the AppManager before
        // the ImageLoader.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Builds the factory exactly as the public constructor would.
     */
    public static TransferBusinessResultPresenterFactory create(Provider<MarkerApiF> modelProvider,
            Provider<MarkerViewF> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new TransferBusinessResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static TransferBusinessResultPresenter newInstance(Provider<MarkerApiF> modelProvider,
            Provider<MarkerViewF> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Both constructor arguments are obtained before the object exists; if either provider
        // throws, nothing is built or injected.
        TransferBusinessResultPresenter instance = new TransferBusinessResultPresenter(modelProvider.get(), viewProvider.get());
        TransferBusinessResultPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TransferBusinessResultPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        TransferBusinessResultPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader comes last; the returned presenter has all four members set.
        TransferBusinessResultPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
