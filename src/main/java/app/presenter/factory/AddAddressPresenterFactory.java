/*
 * Keeps six providers and resolves none of them until a presenter is requested. get() forwards the
 * providers unchanged to newInstance, which performs every lookup, so each get() builds a distinct
 * AddAddressPresenter and queries all six providers once. The model provider is typed with the
 * concrete AddAddressModel class, while the view uses the AddressView interface; a binding must
 * supply exactly those types. create() only constructs the factory.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.AddressView;
import com.evmelia.partner.tool.mvp.model.AddAddressModel;
import com.evmelia.partner.tool.mvp.presenter.AddAddressPresenter;
import com.evmelia.partner.tool.mvp.presenter.AddAddressPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AddAddressPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through AddAddressPresenter_MembersInjector.
 */
public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
    /**
     * Concrete model class here, unlike the interface-typed model in the About presenter factory,
     * so the graph must provide an AddAddressModel itself.
     */
    private final Provider<AddAddressModel> modelProvider;
    private final Provider<AddressView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddAddressPresenterFactory(Provider<AddAddressModel> modelProvider,
            Provider<AddressView> viewProvider,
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
    public AddAddressPresenter get() {
        // Hands over the stored providers, so the actual lookups and any provider failures occur
        // inside newInstance on each call.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AddAddressPresenterFactory create(Provider<AddAddressModel> modelProvider,
            Provider<AddressView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddAddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static and provider-based, so it yields the same fully injected presenter as get() without
     * needing a factory instance.
     */
    public static AddAddressPresenter newInstance(Provider<AddAddressModel> modelProvider,
            Provider<AddressView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view must be ready before construction; the four members are injected only
        // after the constructor returns, so the constructor cannot use them.
        AddAddressPresenter instance = new AddAddressPresenter(modelProvider.get(), viewProvider.get());
        // Each injection resolves its provider at this point, in the order error handler,
        // application, image loader, app manager; an exception from any of them stops the method
        // before the instance is returned.
        AddAddressPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AddAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
