/*
 * Supplies ShopPresenter instances through Dagger's Factory interface, building a new one on each
 * get(). The ShopApi2 and ShopTypeView values reach the presenter through its constructor. The
 * error handler, Application, ImageLoader and AppManager are injected afterwards by
 * ShopPresenter_MembersInjector. The factory keeps only the six providers it received, so its
 * behaviour depends entirely on what they return.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ShopApi2;
import app.mvp.contract.ShopTypeView;
import com.evmelia.partner.tool.mvp.presenter.ShopPresenter;
import com.evmelia.partner.tool.mvp.presenter.ShopPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ShopPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through ShopPresenter_MembersInjector.
 */
public final class ShopPresenterFactory implements Factory<ShopPresenter> {
    /**
     * Yields the ShopApi2 value given as the presenter's first constructor argument.
     */
    private final Provider<ShopApi2> modelProvider;
    /**
     * Yields the ShopTypeView value, the second constructor argument, requested right after the
     * ShopApi2 value.
     */
    private final Provider<ShopTypeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the six providers in order; none is null-checked or called here.
     */
    public ShopPresenterFactory(Provider<ShopApi2> modelProvider,
            Provider<ShopTypeView> viewProvider,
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
    public ShopPresenter get() {
        // Each call requests all six values again and constructs a new presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ShopPresenterFactory create(Provider<ShopApi2> modelProvider,
            Provider<ShopTypeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShopPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Works without a factory object, so callers that hold the providers can build a presenter
     * directly.
     */
    public static ShopPresenter newInstance(Provider<ShopApi2> modelProvider,
            Provider<ShopTypeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor injection happens before member injection, so the four injected members are
        // not yet set while the ShopPresenter constructor runs.
        ShopPresenter instance = new ShopPresenter(modelProvider.get(), viewProvider.get());
        ShopPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ShopPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShopPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after the ImageLoader and then the AppManager have been injected.
        return instance;
    }
}
