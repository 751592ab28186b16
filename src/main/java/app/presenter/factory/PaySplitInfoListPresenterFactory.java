/*
 * Builds PaySplitInfoListPresenter objects through dagger.internal.Factory. The constructor and
 * create hold six providers without reading them. Each get call passes the providers to
 * createPresenter, which constructs the presenter from a RankModel2 and a PaySplitView. It then
 * sets the remaining four values through PaySplitInfoListPresenterInjector, a helper imported from
 * the presenter package whose name drops the _MembersInjector suffix that several neighbouring
 * factories use. That injector's setters are injectErrorHandler, injectApplication,
 * injectAppManager and injectImageLoader. Every call returns a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.PaySplitView;
import app.mvp.contract.RankModel2;

import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenter;
import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class PaySplitInfoListPresenterFactory implements Factory<PaySplitInfoListPresenter> {

    /**
     * RankModel2 provider for the model argument; only createPresenter reads it, once per
     * presenter.
     */
    private final Provider<RankModel2> modelProvider;
    private final Provider<PaySplitView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * No provider is called or checked here. A null one fails later, when createPresenter invokes
     * get on it.
     */
    public PaySplitInfoListPresenterFactory(Provider<RankModel2> modelProvider, Provider<PaySplitView>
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
     * Delegates to the static builder, so each call draws one value from all six providers.
     */
    @Override
    public PaySplitInfoListPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, letting callers with providers in hand build a presenter without creating the
     * factory.
     */
    public static PaySplitInfoListPresenter createPresenter(Provider<RankModel2> modelProvider, Provider<PaySplitView>
            viewProvider,
                                                            Provider<RxErrorHandler>
                                                                    errorHandlerProvider,
                                                            Provider<Application>
                                                                    applicationProvider,
                                                            Provider<AppManager>
                                                                    appManagerProvider,
                                                            Provider<ImageLoader>
                                                                    imageLoaderProvider) {
        // The RankModel2 value is obtained first and the PaySplitView value second, following
        // Java's left-to-right argument rule.
        PaySplitInfoListPresenter instance = new PaySplitInfoListPresenter(modelProvider.get(), viewProvider.get());
        // These setters run after the constructor has finished, so the PaySplitInfoListPresenter
        // constructor cannot use the values they supply.
        PaySplitInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        PaySplitInfoListPresenterInjector.injectApplication(instance, applicationProvider.get
                ());
        PaySplitInfoListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader is set last, through a setter named for it in this injector.
        PaySplitInfoListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Wraps the constructor; provider values are drawn only when get runs.
     */
    public static PaySplitInfoListPresenterFactory create(Provider<RankModel2> modelProvider, Provider<PaySplitView>
            viewProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<AppManager> appManagerProvider,
                                                          Provider<ImageLoader> imageLoaderProvider) {
        return new PaySplitInfoListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
