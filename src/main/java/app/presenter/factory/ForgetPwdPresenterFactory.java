package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.PartnerListView;
import app.mvp.contract.WithdrawInfoApi;

import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a ForgetPwdPresenter from a WithdrawInfoApi model and a PartnerListView. Four values are
 * assigned afterwards through ForgetPwdPresenter_MembersInjector.
 */
public final class ForgetPwdPresenterFactory implements b_2<ForgetPwdPresenter> {

    /**
     * The six suppliers are stored once and never replaced.
     */
    private final a_2<WithdrawInfoApi> modelProvider;
    private final a_2<PartnerListView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public ForgetPwdPresenterFactory(a_2<WithdrawInfoApi> modelProvider, a_2<PartnerListView>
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
    public ForgetPwdPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so callers can build a presenter directly from suppliers. The constructor
     * sees only model and view; the other values are set after it returns.
     */
    public static ForgetPwdPresenter createPresenter(a_2<WithdrawInfoApi> modelProvider, a_2<PartnerListView>
            viewProvider, a_2<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     a_2<Application>
                                                             applicationProvider,
                                                     a_2<AppManager> appManagerProvider,
                                                     a_2<ImageLoader2>
                                                             imageLoaderProvider) {
        // Arguments are evaluated left to right, so the model is obtained before the view.
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(),
                viewProvider.get());
        // The error handler is injected first, then the application.
        ForgetPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider
                .get());
        ForgetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get
                ());
        ForgetPwdPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        ForgetPwdPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static shortcut for the constructor.
     */
    public static ForgetPwdPresenterFactory create(a_2<WithdrawInfoApi> modelProvider, a_2<PartnerListView>
            viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<AppManager> appManagerProvider,
                                                   a_2<ImageLoader2> imageLoaderProvider) {
        return new ForgetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
