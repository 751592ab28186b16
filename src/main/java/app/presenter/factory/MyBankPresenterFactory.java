package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MyBankPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyBankPresenter_MembersInjector;

import app.mvp.contract.BankCardView;
import app.mvp.contract.SettingModel2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Stores only the holders. Values are taken from them inside createPresenter, once per presenter
 * built.
 */
public final class MyBankPresenterFactory implements b_2<MyBankPresenter> {
    private final a_2<SettingModel2> model;
    private final a_2<BankCardView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MyBankPresenterFactory(a_2<SettingModel2> model, a_2<BankCardView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Model and view are constructor arguments. The injector then sets four more members after
     * construction, in the order shown.
     */
    public static MyBankPresenter createPresenter(a_2<SettingModel2> model, a_2<BankCardView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        MyBankPresenter instance = new MyBankPresenter(model.get(), rootView.get());
        MyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        MyBankPresenter_MembersInjector.injectApplication(instance, application.get());
        // Here the names line up: imageLoader feeds injectImageLoader and appManager feeds
        // injectAppManager.
        MyBankPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        MyBankPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static MyBankPresenterFactory create(a_2<SettingModel2> model, a_2<BankCardView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MyBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a new presenter per call, so callers wanting one shared instance must keep hold of
     * it.
     */
    @Override
    public MyBankPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
