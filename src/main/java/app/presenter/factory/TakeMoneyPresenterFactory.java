package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.RealTimeTradeApi;
import app.mvp.contract.WalletView;

import com.evmelia.partner.tool.mvp.presenter.TakeMoneyPresenter;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a TakeMoneyPresenter from a RealTimeTradeApi model and a WalletView. Four further values
 * are assigned through TakeMoneyPresenter_MembersInjector.
 */
public final class TakeMoneyPresenterFactory implements b_2<TakeMoneyPresenter> {

    /**
     * The suppliers are stored once in the constructor and never replaced.
     */
    private final a_2<RealTimeTradeApi> modelProvider;
    private final a_2<WalletView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public TakeMoneyPresenterFactory(a_2<RealTimeTradeApi> modelProvider, a_2<WalletView>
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
    public TakeMoneyPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so presenters can be built directly from suppliers. The four injected values
     * arrive after construction, so the constructor body cannot depend on them.
     */
    public static TakeMoneyPresenter createPresenter(a_2<RealTimeTradeApi> modelProvider, a_2<WalletView>
            viewProvider, a_2<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     a_2<Application>
                                                             applicationProvider,
                                                     a_2<AppManager> appManagerProvider,
                                                     a_2<ImageLoader2>
                                                             imageLoaderProvider) {
        // The model is obtained before the view, since arguments are evaluated left to right.
        TakeMoneyPresenter instance = new TakeMoneyPresenter(modelProvider.get(),
                viewProvider.get());
        TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get
                ());
        TakeMoneyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader2 value goes in last, through injectRepositoryManager.
        TakeMoneyPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static shortcut that only calls the constructor.
     */
    public static TakeMoneyPresenterFactory create(a_2<RealTimeTradeApi> modelProvider, a_2<WalletView>
            viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<AppManager> appManagerProvider,
                                                   a_2<ImageLoader2> imageLoaderProvider) {
        return new TakeMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
