/*
 * Builds an AddAndChangeBankPresenter for Dagger on request. The factory keeps six Provider
 * holders, and each get() hands them to the static createPresenter. That method reads the LoginApi
 * and LoadingView holders for the constructor, then reads the other four holders and passes each
 * value to a static setter on AddAndChangeBankPresenter_MembersInjector. The presenter has all its
 * dependencies only after the four setters have run, so callers should take it from get() or
 * createPresenter rather than from the bare constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter;
import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter_MembersInjector;

import app.mvp.contract.LoadingView;
import app.mvp.contract.LoginApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Builds AddAndChangeBankPresenter from six Provider holders. It keeps the holders, not their values,
 * so each get() below reads them afresh.
 */
public final class AddAndChangeBankPresenterFactory implements Factory<AddAndChangeBankPresenter> {
    private final Provider<LoginApi> model;
    private final Provider<LoadingView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Stores the holders without reading or checking them. A null holder is not rejected here; it
     * fails with a NullPointerException only when createPresenter calls get() on it.
     */
    public AddAndChangeBankPresenterFactory(Provider<LoginApi> model, Provider<LoadingView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Static, so it can build a presenter from any six holders without a factory instance. Each
     * call makes exactly six get() calls, one per holder. If one of them throws, the partly
     * injected instance is dropped and nothing is returned.
     */
    public static AddAndChangeBankPresenter createPresenter(Provider<LoginApi> model, Provider<LoadingView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(model.get(), rootView.get());
        AddAndChangeBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddAndChangeBankPresenter_MembersInjector.injectApplication(instance, application.get());
        // Values are paired by type: the ImageLoader from imageLoader feeds injectImageLoader, and the AppManager
        // from appManager feeds injectRepositoryManager.
        AddAndChangeBankPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        AddAndChangeBankPresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    public static AddAndChangeBankPresenterFactory create(Provider<LoginApi> model, Provider<LoadingView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new AddAndChangeBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddAndChangeBankPresenter get() {
        // Delegates to createPresenter, which always uses new, so two get() calls give two
        // distinct presenter objects.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
