package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.PasswordModel;
import app.mvp.contract.ToastView;

import com.evmelia.partner.tool.mvp.presenter.ChangePwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.ChangePwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a ChangePwdPresenter from six suppliers. Model and view go into the constructor; the
 * other four are assigned afterwards through ChangePwdPresenter_MembersInjector.
 */
public final class ChangePwdPresenterFactory implements b_2<ChangePwdPresenter> {

    /**
     * The suppliers are stored as given and never replaced. Nothing is fetched from them until
     * get() runs.
     */
    private final a_2<PasswordModel> modelProvider;
    private final a_2<ToastView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public ChangePwdPresenterFactory(a_2<PasswordModel> modelProvider, a_2<ToastView>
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
    public ChangePwdPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static, so a caller that holds the suppliers can build a presenter without a factory
     * instance. The four injected values are set only after the constructor returns, so the
     * constructor body cannot use them.
     */
    public static ChangePwdPresenter createPresenter(a_2<PasswordModel> modelProvider, a_2<ToastView>
            viewProvider,
                                                     a_2<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     a_2<Application>
                                                             applicationProvider,
                                                     a_2<AppManager> appManagerProvider,
                                                     a_2<ImageLoader2>
                                                             imageLoaderProvider) {
        // Java evaluates arguments left to right, so the model is obtained before the view.
        ChangePwdPresenter instance = new ChangePwdPresenter(modelProvider.get(),
                viewProvider.get());
        ChangePwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        ChangePwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ChangePwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        ChangePwdPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * This does the same as calling the constructor directly.
     */
    public static ChangePwdPresenterFactory create(a_2<PasswordModel> modelProvider, a_2<ToastView>
            viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<AppManager> appManagerProvider,
                                                   a_2<ImageLoader2> imageLoaderProvider) {
        return new ChangePwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
