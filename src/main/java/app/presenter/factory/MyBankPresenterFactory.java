/*
 * Builds MyBankPresenter objects for Dagger from a SettingModel2 model, a BankCardView and four
 * services. get() passes the six stored Provider holders to the static createPresenter. That
 * method constructs the presenter and then supplies the rest through
 * MyBankPresenter_MembersInjector.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MyBankPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyBankPresenter_MembersInjector;

import app.mvp.contract.BankCardView;
import app.mvp.contract.SettingModel2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MyBankPresenterFactory implements Factory<MyBankPresenter> {
    private final Provider<SettingModel2> model;
    private final Provider<BankCardView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Stores the holders as given; reading them is left to createPresenter.
     */
    public MyBankPresenterFactory(Provider<SettingModel2> model, Provider<BankCardView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MyBankPresenter createPresenter(Provider<SettingModel2> model, Provider<BankCardView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The model and view are the only values the constructor sees; the other four are set
        // afterwards.
        MyBankPresenter instance = new MyBankPresenter(model.get(), rootView.get());
        // The four setters run in a fixed order: error handler, application, ImageLoader, then
        // AppManager. If one holder's get() throws, the setters before it have already run on an
        // instance that is then dropped.
        MyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        MyBankPresenter_MembersInjector.injectApplication(instance, application.get());
        MyBankPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        // The presenter is returned only after this last setter has stored the AppManager.
        MyBankPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static MyBankPresenterFactory create(Provider<SettingModel2> model, Provider<BankCardView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MyBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public MyBankPresenter get() {
        // Returns a new presenter on each call.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
