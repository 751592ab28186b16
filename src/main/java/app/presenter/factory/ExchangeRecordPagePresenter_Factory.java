/*
 * Makes ExchangeRecordPagePresenter objects, a fresh one per get(). A GoodsApi provider fills the
 * model slot and an ExchangeRecordView2 provider fills the view slot. The constructor and create()
 * only store the six providers. newInstance resolves them, builds the presenter from model and
 * view, then sets the error handler, Application, ImageLoader and AppManager through the
 * presenter's members injector.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ExchangeRecordView2;
import app.mvp.contract.GoodsApi;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPagePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ExchangeRecordPagePresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through ExchangeRecordPagePresenter_MembersInjector.
 */
public final class ExchangeRecordPagePresenter_Factory implements Factory<ExchangeRecordPagePresenter> {
    private final Provider<GoodsApi> modelProvider;
    private final Provider<ExchangeRecordView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * In this factory ImageLoader comes before AppManager. Callers must follow that order, and a
     * swap is caught at compile time because the provider types differ.
     */
    public ExchangeRecordPagePresenter_Factory(Provider<GoodsApi> modelProvider,
            Provider<ExchangeRecordView2> viewProvider,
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
     * No caching: each call asks every provider again and returns a new presenter.
     */
    @Override
    public ExchangeRecordPagePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static way to build the factory from the same six providers, in the same order as the
     * constructor.
     */
    public static ExchangeRecordPagePresenter_Factory create(Provider<GoodsApi> modelProvider,
            Provider<ExchangeRecordView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ExchangeRecordPagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ExchangeRecordPagePresenter newInstance(Provider<GoodsApi> modelProvider,
            Provider<ExchangeRecordView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The GoodsApi value is the constructor's first argument and the view its second.
        // Injection runs only after construction, so the constructor cannot rely on the injected
        // fields. A provider that throws stops the build before anything is returned.
        ExchangeRecordPagePresenter instance = new ExchangeRecordPagePresenter(modelProvider.get(), viewProvider.get());
        ExchangeRecordPagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExchangeRecordPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ExchangeRecordPagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExchangeRecordPagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
