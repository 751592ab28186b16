package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.evmelia.partner.tool.mvp.presenter.ConfirmDeliverRecyclePresenter_MembersInjector;

import app.mvp.contract.GradeView;
import app.mvp.contract.SummaryApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Stores holders only; each presenter built by get() pulls fresh values from all six.
 */
public final class ConfirmDeliverRecyclePresenterFactory implements b_2<ConfirmDeliverRecyclePresenter> {
    private final a_2<SummaryApi> model;
    private final a_2<GradeView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public ConfirmDeliverRecyclePresenterFactory(a_2<SummaryApi> model, a_2<GradeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Java evaluates constructor arguments left to right, so the model is read before the view.
     * The injections then follow in the order written.
     */
    public static ConfirmDeliverRecyclePresenter createPresenter(a_2<SummaryApi> model, a_2<GradeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        ConfirmDeliverRecyclePresenter instance = new ConfirmDeliverRecyclePresenter(model.get(), rootView.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectApplication(instance, application.get());
        // Pairing follows types, not field names: the c_2 from imageLoader goes into
        // injectAppManager, and the d_2 from appManager into injectRepositoryManager.
        ConfirmDeliverRecyclePresenter_MembersInjector.injectAppManager(instance, imageLoader.get());
        ConfirmDeliverRecyclePresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    /**
     * Builds the factory only; no holder is read until get().
     */
    public static ConfirmDeliverRecyclePresenterFactory create(a_2<SummaryApi> model, a_2<GradeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new ConfirmDeliverRecyclePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * There is no caching: every call returns a new presenter.
     */
    @Override
    public ConfirmDeliverRecyclePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
