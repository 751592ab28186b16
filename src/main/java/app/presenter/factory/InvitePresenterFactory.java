/*
 * Creates InvitePresenter objects for the dependency graph. The factory stores Provider holders
 * for a MarkerApiD model, a MarkerViewD view and four services. get() forwards them to
 * createPresenter, which passes the model and view values to the presenter's constructor. It then
 * sets the error handler, application, ImageLoader and AppManager through
 * InvitePresenter_MembersInjector.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.InvitePresenter;
import com.evmelia.partner.tool.mvp.presenter.InvitePresenter_MembersInjector;

import app.mvp.contract.MarkerApiD;
import app.mvp.contract.MarkerViewD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
    private final Provider<MarkerApiD> model;
    private final Provider<MarkerViewD> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public InvitePresenterFactory(Provider<MarkerApiD> model, Provider<MarkerViewD> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Reads the six holders once per call, in parameter order from model to appManager. If the
     * error handler holder or any later holder throws, the instance already built is discarded
     * along with whatever was set on it.
     */
    public static InvitePresenter createPresenter(Provider<MarkerApiD> model, Provider<MarkerViewD> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        InvitePresenter instance = new InvitePresenter(model.get(), rootView.get());
        InvitePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        InvitePresenter_MembersInjector.injectApplication(instance, application.get());
        // The ImageLoader from imageLoader is passed to injectImageLoader, and the AppManager from appManager to
        // injectRepositoryManager.
        InvitePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        InvitePresenter_MembersInjector.injectRepositoryManager(instance, appManager.get());
        // All four setters have been applied to the returned presenter, and the factory keeps no
        // reference to it.
        return instance;
    }

    /**
     * Static alternative to the constructor. The holders are only stored, so none of them needs to
     * be readable yet.
     */
    public static InvitePresenterFactory create(Provider<MarkerApiD> model, Provider<MarkerViewD> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new InvitePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public InvitePresenter get() {
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
