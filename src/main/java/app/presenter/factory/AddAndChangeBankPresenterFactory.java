package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter;
import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter_MembersInjector;

import app.mvp.contract.LoadingView;
import app.mvp.contract.LoginApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds AddAndChangeBankPresenter from six a_2 holders. It keeps the holders, not their values,
 * so each get() below reads them afresh.
 */
public final class AddAndChangeBankPresenterFactory implements b_2<AddAndChangeBankPresenter> {
    private final a_2<LoginApi> model;
    private final a_2<LoadingView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public AddAndChangeBankPresenterFactory(a_2<LoginApi> model, a_2<LoadingView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Model and view go through the constructor. The other four values are set after it returns,
     * so the presenter's constructor cannot rely on them being set here.
     */
    public static AddAndChangeBankPresenter createPresenter(a_2<LoginApi> model, a_2<LoadingView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(model.get(), rootView.get());
        AddAndChangeBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddAndChangeBankPresenter_MembersInjector.injectApplication(instance, application.get());
        // Values are paired by type: the c_2 from imageLoader feeds injectAppManager, and the d_2
        // from appManager feeds injectRepositoryManager.
        AddAndChangeBankPresenter_MembersInjector.injectAppManager(instance, imageLoader.get());
        AddAndChangeBankPresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    public static AddAndChangeBankPresenterFactory create(a_2<LoginApi> model, a_2<LoadingView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new AddAndChangeBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddAndChangeBankPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
