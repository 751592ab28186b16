/*
 * Makes ExchangeRecordPresenter objects, one new instance per get(). An OrderApi provider fills
 * the model slot and an ExchangePointRecordView provider fills the view slot. The six providers
 * are stored by the constructor or by create(). get() passes them to newInstance, which constructs
 * the presenter and then sets the error handler, Application, ImageLoader and AppManager through
 * the presenter's members injector.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ExchangePointRecordView;
import app.mvp.contract.OrderApi;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPresenter;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ExchangeRecordPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through ExchangeRecordPresenter_MembersInjector.
 */
public final class ExchangeRecordPresenterFactory implements Factory<ExchangeRecordPresenter> {
    private final Provider<OrderApi> modelProvider;
    private final Provider<ExchangePointRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * ImageLoader is expected before AppManager here and in create() and newInstance. A caller
     * that swaps them gets a compile error, because the provider types differ.
     */
    public ExchangeRecordPresenterFactory(Provider<OrderApi> modelProvider,
            Provider<ExchangePointRecordView> viewProvider,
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

    /**
     * Each call resolves all providers again; whether presenters share collaborators depends only
     * on what the providers return.
     */
    @Override
    public ExchangeRecordPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ExchangeRecordPresenterFactory create(Provider<OrderApi> modelProvider,
            Provider<ExchangePointRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ExchangeRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ExchangeRecordPresenter newInstance(Provider<OrderApi> modelProvider,
            Provider<ExchangePointRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The OrderApi value and the view go to the constructor. The injected fields are written
        // afterwards, in the order error handler, Application, ImageLoader, AppManager. Any
        // exception from a provider propagates, and the new instance is lost.
        ExchangeRecordPresenter instance = new ExchangeRecordPresenter(modelProvider.get(), viewProvider.get());
        ExchangeRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExchangeRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ExchangeRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExchangeRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
