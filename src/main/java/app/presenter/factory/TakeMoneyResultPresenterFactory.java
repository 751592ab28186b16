package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView2;

import com.evmelia.partner.tool.mvp.presenter.TakeMoneyResultPresenter;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyResultPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a TakeMoneyResultPresenter from an EmptyModel and an EmptyView2. Four values are assigned
 * afterwards through TakeMoneyResultPresenterInjector.
 */
public final class TakeMoneyResultPresenterFactory implements b_2<TakeMoneyResultPresenter>
{

    /**
     * The suppliers are held unchanged and are not read until get() is called.
     */
    private final a_2<EmptyModel> modelProvider;
    private final a_2<EmptyView2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;

    public TakeMoneyResultPresenterFactory(a_2<EmptyModel> modelProvider, a_2<EmptyView2>
            viewProvider,
                                           a_2<RxErrorHandler> errorHandlerProvider,
                                           a_2<Application> applicationProvider,
                                           a_2<AppManager> appManagerProvider,
                                           a_2<ImageLoader2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public TakeMoneyResultPresenter get() {
        return createPresenter(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so a presenter can be built straight from suppliers. The injected values are
     * set only after the constructor finishes, so the constructor body cannot use them.
     */
    public static TakeMoneyResultPresenter createPresenter(a_2<EmptyModel> modelProvider, a_2<EmptyView2>
            viewProvider,a_2<RxErrorHandler> errorHandlerProvider,
                                                           a_2<Application> applicationProvider,
                                                           a_2<AppManager> appManagerProvider,
                                                           a_2<ImageLoader2> imageLoaderProvider) {
        // Java evaluates arguments left to right, so the model is requested before the view.
        TakeMoneyResultPresenter instance = new TakeMoneyResultPresenter(modelProvider.get(),viewProvider.get
                ());
        // The error handler and the application are injected first.
        TakeMoneyResultPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TakeMoneyResultPresenterInjector.injectApplication(instance, applicationProvider.get());
        TakeMoneyResultPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
        TakeMoneyResultPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static form of the constructor.
     */
    public static TakeMoneyResultPresenterFactory create(a_2<EmptyModel> modelProvider, a_2<EmptyView2>
            viewProvider,a_2<RxErrorHandler> errorHandlerProvider,
                                                         a_2<Application> applicationProvider,
                                                         a_2<AppManager> appManagerProvider,
                                                         a_2<ImageLoader2> imageLoaderProvider) {
        return new TakeMoneyResultPresenterFactory(modelProvider,viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
