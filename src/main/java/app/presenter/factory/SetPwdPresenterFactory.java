package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.AccountModel;
import app.mvp.contract.LoadingView2;

import com.evmelia.partner.tool.mvp.presenter.SetPwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.SetPwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Every get() yields a separate SetPwdPresenter, and the sources are queried again each time.
 */
public final class SetPwdPresenterFactory implements b_2<SetPwdPresenter> {
    private final a_2<AccountModel> modelProvider;

    private final a_2<LoadingView2> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Arguments are stored without checks. A null one fails on the first get().
     */
    public SetPwdPresenterFactory(
            a_2<AccountModel> modelProvider,
            a_2<LoadingView2> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static SetPwdPresenter createPresenter(
            a_2<AccountModel> modelProvider,
            a_2<LoadingView2> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Model and view are constructor arguments. The four injections after this line happen
        // once the constructor has returned, so the constructor cannot rely on them.
        final SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        // This injector's setter is injectRxErrorHandler, not injectErrorHandler as in the other
        // factories, so a line copied from them will not compile here.
        SetPwdPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        SetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SetPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        SetPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static SetPwdPresenterFactory create(
            a_2<AccountModel> modelProvider,
            a_2<LoadingView2> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Only wraps the constructor.
        return new SetPwdPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public SetPwdPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
