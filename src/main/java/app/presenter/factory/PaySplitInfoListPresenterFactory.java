package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.PaySplitView;
import app.mvp.contract.RankModel2;

import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenter;
import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a PaySplitInfoListPresenter from a RankModel2 and a PaySplitView. Four values are
 * assigned afterwards through PaySplitInfoListPresenterInjector.
 */
public final class PaySplitInfoListPresenterFactory implements b_2<PaySplitInfoListPresenter> {

    /**
     * These six final fields hold the suppliers unchanged. Nothing is fetched from them until
     * get() runs.
     */
    private final a_2<RankModel2> modelProvider;
    private final a_2<PaySplitView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public PaySplitInfoListPresenterFactory(a_2<RankModel2> modelProvider, a_2<PaySplitView>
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
    public PaySplitInfoListPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so a presenter can be built without first creating the factory. The
     * constructor receives only model and view, and the other four are set after it returns.
     */
    public static PaySplitInfoListPresenter createPresenter(a_2<RankModel2> modelProvider, a_2<PaySplitView>
            viewProvider,
                                                            a_2<RxErrorHandler>
                                                                    errorHandlerProvider,
                                                            a_2<Application>
                                                                    applicationProvider,
                                                            a_2<AppManager>
                                                                    appManagerProvider,
                                                            a_2<ImageLoader2>
                                                                    imageLoaderProvider) {
        // Java evaluates arguments left to right, so the model supplier runs before the view
        // supplier.
        PaySplitInfoListPresenter instance = new PaySplitInfoListPresenter(modelProvider.get(), viewProvider.get());
        // The error handler and the application are injected before the last two values.
        PaySplitInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        PaySplitInfoListPresenterInjector.injectApplication(instance, applicationProvider.get
                ());
        PaySplitInfoListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
        PaySplitInfoListPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static equivalent of the constructor, with no extra work.
     */
    public static PaySplitInfoListPresenterFactory create(a_2<RankModel2> modelProvider, a_2<PaySplitView>
            viewProvider,
                                                          a_2<RxErrorHandler> errorHandlerProvider,
                                                          a_2<Application> applicationProvider,
                                                          a_2<AppManager> appManagerProvider,
                                                          a_2<ImageLoader2> imageLoaderProvider) {
        return new PaySplitInfoListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
