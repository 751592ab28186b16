/*
 * Builds a ConfirmDeliverRecyclePresenter from a SummaryApi model, a GradeView and four shared
 * services. The factory only holds Provider objects. get() passes them to createPresenter, which
 * constructs the presenter with the model and view values. It then sets the error handler,
 * application, ImageLoader and AppManager through ConfirmDeliverRecyclePresenter_MembersInjector,
 * in that order.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.evmelia.partner.tool.mvp.presenter.ConfirmDeliverRecyclePresenter_MembersInjector;

import app.mvp.contract.GradeView;
import app.mvp.contract.SummaryApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, an instance of this class can
 * itself be passed to anything that takes a Provider of the presenter.
 */
public final class ConfirmDeliverRecyclePresenterFactory implements Factory<ConfirmDeliverRecyclePresenter> {
    private final Provider<SummaryApi> model;
    private final Provider<GradeView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ConfirmDeliverRecyclePresenterFactory(Provider<SummaryApi> model, Provider<GradeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Every call reads all six holders once and returns a new presenter. Whether the injected
     * values are shared between presenters depends on what the holders return, not on this method.
     */
    public static ConfirmDeliverRecyclePresenter createPresenter(Provider<SummaryApi> model, Provider<GradeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        ConfirmDeliverRecyclePresenter instance = new ConfirmDeliverRecyclePresenter(model.get(), rootView.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectApplication(instance, application.get());
        // The AppManager from appManager goes into injectRepositoryManager.
        ConfirmDeliverRecyclePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    /**
     * Same as calling the constructor; no holder is read until get() or createPresenter runs.
     */
    public static ConfirmDeliverRecyclePresenterFactory create(Provider<SummaryApi> model, Provider<GradeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new ConfirmDeliverRecyclePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public ConfirmDeliverRecyclePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
