package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter;
import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter_MembersInjector;

import app.mvp.contract.ContactView;
import app.mvp.contract.RegisterModel2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Keeps the holders rather than their values, so each presenter built gets values read at that
 * moment.
 */
public final class RegisterPresenterFactory implements b_2<RegisterPresenter> {
    private final a_2<RegisterModel2> model;
    private final a_2<ContactView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public RegisterPresenterFactory(a_2<RegisterModel2> model, a_2<ContactView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The presenter receives model and view in its constructor. It then gets the error handler,
     * application, c_2 and d_2 through injector setters.
     */
    public static RegisterPresenter createPresenter(a_2<RegisterModel2> model, a_2<ContactView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        RegisterPresenter instance = new RegisterPresenter(model.get(), rootView.get());
        RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        RegisterPresenter_MembersInjector.injectApplication(instance, application.get());
        // The c_2 from imageLoader goes to injectImageLoader, and the d_2 from appManager to
        // injectAppManager.
        RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        RegisterPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Same as calling the constructor; no holder is read here.
     */
    public static RegisterPresenterFactory create(a_2<RegisterModel2> model, a_2<ContactView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new RegisterPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Each call returns a new RegisterPresenter.
     */
    @Override
    public RegisterPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
