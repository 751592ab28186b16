package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.StrategyDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.StrategyDetailPresenter_MembersInjector;

import app.mvp.contract.InviteApi;
import app.mvp.contract.StrategyDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * This follows the same shape as the other presenter factories here. The holders are stored, and
 * their values are pulled only when a presenter is built.
 */
public final class StrategyDetailPresenterFactory implements b_2<StrategyDetailPresenter> {
    private final a_2<InviteApi> model;
    private final a_2<StrategyDetailView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public StrategyDetailPresenterFactory(a_2<InviteApi> model, a_2<StrategyDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Java evaluates arguments left to right, so model.get() runs before rootView.get(). If either
     * throws, nothing is injected and no presenter is returned.
     */
    public static StrategyDetailPresenter createPresenter(a_2<InviteApi> model, a_2<StrategyDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        StrategyDetailPresenter instance = new StrategyDetailPresenter(model.get(), rootView.get());
        StrategyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        StrategyDetailPresenter_MembersInjector.injectApplication(instance, application.get());
        // The c_2 from imageLoader goes to injectAppManager, and the d_2 from appManager goes to
        // injectRepositoryManager. Keep the types matched when editing either line.
        StrategyDetailPresenter_MembersInjector.injectAppManager(instance, imageLoader.get());
        StrategyDetailPresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    public static StrategyDetailPresenterFactory create(a_2<InviteApi> model, a_2<StrategyDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new StrategyDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Every call builds a new instance; nothing here caches it.
     */
    @Override
    public StrategyDetailPresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
