/*
 * Produces WXLoginBindMobilePresenter objects from a RealNameApi model, a RefreshView and four
 * shared services. The factory keeps Provider holders and reads them only in createPresenter,
 * which get() calls with the stored fields. That method passes the model and view values to the
 * constructor, then sets the remaining four dependencies through
 * WXLoginBindMobilePresenter_MembersInjector. The same sequence runs for every request, so each
 * get() returns a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter;
import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter_MembersInjector;

import app.mvp.contract.RealNameApi;
import app.mvp.contract.RefreshView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Implementing dagger.internal.Factory also makes this a javax.inject.Provider of the presenter,
 * so Dagger can call get() on it directly.
 */
public final class WXLoginBindMobilePresenterFactory implements Factory<WXLoginBindMobilePresenter> {
    private final Provider<RealNameApi> model;
    private final Provider<RefreshView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Only stores the holders. A null one fails later with a NullPointerException inside
     * createPresenter, not here.
     */
    public WXLoginBindMobilePresenterFactory(Provider<RealNameApi> model, Provider<RefreshView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Construction happens before injection, so the constructor cannot see the error handler,
     * application, ImageLoader or AppManager supplied by this factory.
     */
    public static WXLoginBindMobilePresenter createPresenter(Provider<RealNameApi> model, Provider<RefreshView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The constructor arguments are read left to right: model, then rootView.
        WXLoginBindMobilePresenter instance = new WXLoginBindMobilePresenter(model.get(), rootView.get());
        // In this injector the error handler setter is injectRxErrorHandler. It runs first of the
        // four, before the application, ImageLoader and AppManager setters.
        WXLoginBindMobilePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandler.get());
        WXLoginBindMobilePresenter_MembersInjector.injectApplication(instance, application.get());
        // The ImageLoader goes to injectImageLoader and the AppManager to injectAppManager.
        WXLoginBindMobilePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        WXLoginBindMobilePresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // All four setters have run before the presenter is returned.
        return instance;
    }

    public static WXLoginBindMobilePresenterFactory create(Provider<RealNameApi> model, Provider<RefreshView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new WXLoginBindMobilePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public WXLoginBindMobilePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
