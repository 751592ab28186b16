package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter;
import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter_MembersInjector;

import app.mvp.contract.RealNameApi;
import app.mvp.contract.RefreshView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Factory for WXLoginBindMobilePresenter. It stores the six holders and reads them only inside
 * createPresenter.
 */
public final class WXLoginBindMobilePresenterFactory implements b_2<WXLoginBindMobilePresenter> {
    private final a_2<RealNameApi> model;
    private final a_2<RefreshView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public WXLoginBindMobilePresenterFactory(a_2<RealNameApi> model, a_2<RefreshView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Construction happens before injection, so the constructor cannot see the error handler,
     * application, c_2 or d_2 supplied by this factory.
     */
    public static WXLoginBindMobilePresenter createPresenter(a_2<RealNameApi> model, a_2<RefreshView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        WXLoginBindMobilePresenter instance = new WXLoginBindMobilePresenter(model.get(), rootView.get());
        // This injector names its error-handler setter injectRxErrorHandler, not
        // injectErrorHandler as in the sibling factories.
        WXLoginBindMobilePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandler.get());
        WXLoginBindMobilePresenter_MembersInjector.injectApplication(instance, application.get());
        // The c_2 goes to injectImageLoader and the d_2 to injectAppManager.
        WXLoginBindMobilePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        WXLoginBindMobilePresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static WXLoginBindMobilePresenterFactory create(a_2<RealNameApi> model, a_2<RefreshView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new WXLoginBindMobilePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a new instance per call.
     */
    @Override
    public WXLoginBindMobilePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
