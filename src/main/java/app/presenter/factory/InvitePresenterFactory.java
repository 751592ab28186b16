package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.InvitePresenter;
import com.evmelia.partner.tool.mvp.presenter.InvitePresenter_MembersInjector;

import app.mvp.contract.MarkerApiD;
import app.mvp.contract.MarkerViewD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Stores only the six holders; nothing is read until get() asks for a presenter.
 */
public final class InvitePresenterFactory implements b_2<InvitePresenter> {
    private final a_2<MarkerApiD> model;
    private final a_2<MarkerViewD> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public InvitePresenterFactory(a_2<MarkerApiD> model, a_2<MarkerViewD> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Construction comes first and injection second. The four injected fields are assigned only
     * after the InvitePresenter constructor has returned.
     */
    public static InvitePresenter createPresenter(a_2<MarkerApiD> model, a_2<MarkerViewD> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        InvitePresenter instance = new InvitePresenter(model.get(), rootView.get());
        InvitePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        InvitePresenter_MembersInjector.injectApplication(instance, application.get());
        // The c_2 from imageLoader is passed to injectAppManager, and the d_2 from appManager to
        // injectRepositoryManager.
        InvitePresenter_MembersInjector.injectAppManager(instance, imageLoader.get());
        InvitePresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    /**
     * Same result as calling the constructor directly; no holder is read yet.
     */
    public static InvitePresenterFactory create(a_2<MarkerApiD> model, a_2<MarkerViewD> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new InvitePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a fresh presenter on each call.
     */
    @Override
    public InvitePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
