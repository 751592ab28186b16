/*
 * Builds StrategyDetailPresenter objects from an InviteApi model, a StrategyDetailView and four
 * shared services. get() passes the six stored Provider holders to createPresenter, which
 * constructs the presenter with the model and view values. It then sets the error handler,
 * application, ImageLoader and AppManager through StrategyDetailPresenter_MembersInjector. Each
 * call repeats all of this, so the factory caches no presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.StrategyDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.StrategyDetailPresenter_MembersInjector;

import app.mvp.contract.InviteApi;
import app.mvp.contract.StrategyDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class StrategyDetailPresenterFactory implements Factory<StrategyDetailPresenter> {
    private final Provider<InviteApi> model;
    private final Provider<StrategyDetailView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Keeps the holders unread, so building the factory needs no dependency values yet.
     */
    public StrategyDetailPresenterFactory(Provider<InviteApi> model, Provider<StrategyDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Makes exactly six Provider.get() calls per invocation. If a holder throws partway, the
     * instance built so far is discarded together with the values already set on it.
     */
    public static StrategyDetailPresenter createPresenter(Provider<InviteApi> model, Provider<StrategyDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        StrategyDetailPresenter instance = new StrategyDetailPresenter(model.get(), rootView.get());
        // The setters run only after the constructor returns, so the constructor cannot use the
        // error handler, application, ImageLoader or AppManager.
        StrategyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        StrategyDetailPresenter_MembersInjector.injectApplication(instance, application.get());
        // The ImageLoader from imageLoader goes to injectImageLoader, and the AppManager from appManager goes to
        // injectRepositoryManager. Keep the types matched when editing either line.
        StrategyDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        StrategyDetailPresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        return instance;
    }

    /**
     * Gives the same result as the public constructor.
     */
    public static StrategyDetailPresenterFactory create(Provider<InviteApi> model, Provider<StrategyDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new StrategyDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public StrategyDetailPresenter get() {
        // Returns a new presenter on each call via createPresenter.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
