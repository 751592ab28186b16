/*
 * Builds a PerformancePartnerMonthDataPresenter whenever get() is called, from a MarkerApiE model,
 * a MarkerViewE view and four shared services. createPresenter reads the model and view for the
 * constructor. It then applies the error handler, application, ImageLoader and AppManager through
 * the static methods of PerformancePartnerMonthDataPresenterInjector. The static createPresenter
 * and create let other code build a presenter or a factory without going through get().
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenterInjector;

import app.mvp.contract.MarkerApiE;
import app.mvp.contract.MarkerViewE;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Holds six Provider holders for PerformancePartnerMonthDataPresenter and reads none of them until a
 * presenter is requested.
 */
public final class PerformancePartnerMonthDataPresenterFactory implements Factory<PerformancePartnerMonthDataPresenter> {
    private final Provider<MarkerApiE> model;
    private final Provider<MarkerViewE> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Assignment only. A null holder causes a NullPointerException at the first createPresenter
     * call, not here.
     */
    public PerformancePartnerMonthDataPresenterFactory(Provider<MarkerApiE> model, Provider<MarkerViewE> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Each call evaluates model.get() and rootView.get() first, left to right, then the four
     * service holders in parameter order. The result is a new instance every time; this class
     * reuses nothing from an earlier call.
     */
    public static PerformancePartnerMonthDataPresenter createPresenter(Provider<MarkerApiE> model, Provider<MarkerViewE> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        PerformancePartnerMonthDataPresenter instance = new PerformancePartnerMonthDataPresenter(model.get(), rootView.get());
        PerformancePartnerMonthDataPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        PerformancePartnerMonthDataPresenterInjector.injectApplication(instance, application.get());
        // Here the ImageLoader goes to injectImageLoader and the AppManager to injectAppManager.
        PerformancePartnerMonthDataPresenterInjector.injectImageLoader(instance, imageLoader.get());
        PerformancePartnerMonthDataPresenterInjector.injectAppManager(instance, appManager.get());
        // All four inject calls have completed by this point, so the caller never receives a
        // presenter that is missing one of them.
        return instance;
    }

    public static PerformancePartnerMonthDataPresenterFactory create(Provider<MarkerApiE> model, Provider<MarkerViewE> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new PerformancePartnerMonthDataPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public PerformancePartnerMonthDataPresenter get() {
        // Passes the fields in the same order as the parameters of createPresenter.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
