/*
 * Supplies TakeMoneyResultPresenter objects as a dagger.internal.Factory. Six providers are held
 * from construction and read only inside createPresenter, which get calls. The presenter is
 * constructed from an EmptyModel and an EmptyView2. Then TakeMoneyResultPresenterInjector sets its
 * error handler, Application, AppManager and ImageLoader in that order. Each get yields a new
 * presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView2;

import com.evmelia.partner.tool.mvp.presenter.TakeMoneyResultPresenter;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyResultPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class TakeMoneyResultPresenterFactory implements Factory<TakeMoneyResultPresenter>
{

    /**
     * EmptyModel provider for the model argument; paired with the EmptyView2 provider in the
     * constructor call.
     */
    private final Provider<EmptyModel> modelProvider;
    private final Provider<EmptyView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only stores the providers. A null provider is detected later, as a NullPointerException in
     * createPresenter.
     */
    public TakeMoneyResultPresenterFactory(Provider<EmptyModel> modelProvider, Provider<EmptyView2>
            viewProvider,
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

    /**
     * Each call runs createPresenter and therefore builds a separate presenter.
     */
    @Override
    public TakeMoneyResultPresenter get() {
        return createPresenter(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, so holders of the providers can build a presenter directly.
     */
    public static TakeMoneyResultPresenter createPresenter(Provider<EmptyModel> modelProvider, Provider<EmptyView2>
            viewProvider,Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<AppManager> appManagerProvider,
                                                           Provider<ImageLoader> imageLoaderProvider) {
        // The EmptyModel value is fetched before the EmptyView2 value, following left-to-right
        // argument evaluation.
        TakeMoneyResultPresenter instance = new TakeMoneyResultPresenter(modelProvider.get(),viewProvider.get
                ());
        // Setters run after the constructor returns, so these values are not available inside the
        // TakeMoneyResultPresenter constructor.
        TakeMoneyResultPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TakeMoneyResultPresenterInjector.injectApplication(instance, applicationProvider.get());
        TakeMoneyResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader is the final value set before the presenter is returned.
        TakeMoneyResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Wraps the constructor; providers stay unread until get.
     */
    public static TakeMoneyResultPresenterFactory create(Provider<EmptyModel> modelProvider, Provider<EmptyView2>
            viewProvider,Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<AppManager> appManagerProvider,
                                                         Provider<ImageLoader> imageLoaderProvider) {
        return new TakeMoneyResultPresenterFactory(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
