package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenterInjector;

import app.mvp.contract.MessageModel;
import app.mvp.contract.PersonSearchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Stores the six holders for MachineSearchPersonPresenter. Their values are read only when get()
 * builds a presenter.
 */
public final class MachineSearchPersonPresenterFactory implements b_2<MachineSearchPersonPresenter> {
    private final a_2<MessageModel> model;
    private final a_2<PersonSearchView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MachineSearchPersonPresenterFactory(a_2<MessageModel> model, a_2<PersonSearchView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Each call reads every holder once and builds a new presenter. The instance is returned only
     * after all four injections complete.
     */
    public static MachineSearchPersonPresenter createPresenter(a_2<MessageModel> model, a_2<PersonSearchView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        MachineSearchPersonPresenter instance = new MachineSearchPersonPresenter(model.get(), rootView.get());
        // The setters come from MachineSearchPersonPresenterInjector, which is imported from the
        // presenter package.
        MachineSearchPersonPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        MachineSearchPersonPresenterInjector.injectApplication(instance, application.get());
        // The c_2 goes to injectImageLoader and the d_2 to injectAppManager, matching the field
        // names.
        MachineSearchPersonPresenterInjector.injectImageLoader(instance, imageLoader.get());
        MachineSearchPersonPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Same as the constructor; no holder is read here.
     */
    public static MachineSearchPersonPresenterFactory create(a_2<MessageModel> model, a_2<PersonSearchView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MachineSearchPersonPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public MachineSearchPersonPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
