package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenterInjector;

import app.mvp.contract.MarkerApiE;
import app.mvp.contract.MarkerViewE;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Holds six a_2 holders for PerformancePartnerMonthDataPresenter and reads none of them until a
 * presenter is requested.
 */
public final class PerformancePartnerMonthDataPresenterFactory implements b_2<PerformancePartnerMonthDataPresenter> {
    private final a_2<MarkerApiE> model;
    private final a_2<MarkerViewE> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public PerformancePartnerMonthDataPresenterFactory(a_2<MarkerApiE> model, a_2<MarkerViewE> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * If any get() throws, the exception propagates and no partly injected presenter escapes,
     * since the instance stays local until the final return.
     */
    public static PerformancePartnerMonthDataPresenter createPresenter(a_2<MarkerApiE> model, a_2<MarkerViewE> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        PerformancePartnerMonthDataPresenter instance = new PerformancePartnerMonthDataPresenter(model.get(), rootView.get());
        // The setters come from PerformancePartnerMonthDataPresenterInjector, which is imported
        // from the presenter package.
        PerformancePartnerMonthDataPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        PerformancePartnerMonthDataPresenterInjector.injectApplication(instance, application.get());
        // Here the c_2 goes to injectImageLoader and the d_2 to injectAppManager.
        PerformancePartnerMonthDataPresenterInjector.injectImageLoader(instance, imageLoader.get());
        PerformancePartnerMonthDataPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static PerformancePartnerMonthDataPresenterFactory create(a_2<MarkerApiE> model, a_2<MarkerViewE> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new PerformancePartnerMonthDataPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public PerformancePartnerMonthDataPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
