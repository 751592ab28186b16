/*
 * Creates RegisterPresenter objects from a RegisterModel2 model, a ContactView and four shared
 * services. The factory holds Provider references, and each get() hands them to the static
 * createPresenter. That method reads each holder once and returns a new presenter with all four
 * dependencies set. create and the constructor do the same thing and read nothing, so the holders
 * only need to work by the time get() runs.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter;
import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter_MembersInjector;

import app.mvp.contract.ContactView;
import app.mvp.contract.RegisterModel2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Since dagger.internal.Factory extends javax.inject.Provider, this factory can be used wherever a
 * Provider of RegisterPresenter is expected.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<RegisterModel2> model;
    private final Provider<ContactView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * No reads or null checks here; a bad holder surfaces only inside createPresenter.
     */
    public RegisterPresenterFactory(Provider<RegisterModel2> model, Provider<ContactView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The presenter receives model and view in its constructor. It then gets the error handler,
     * application, ImageLoader and AppManager through injector setters.
     */
    public static RegisterPresenter createPresenter(Provider<RegisterModel2> model, Provider<ContactView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // model is read before rootView because Java evaluates constructor arguments left to
        // right. If either read throws, no presenter is created.
        RegisterPresenter instance = new RegisterPresenter(model.get(), rootView.get());
        RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        RegisterPresenter_MembersInjector.injectApplication(instance, application.get());
        // The ImageLoader from imageLoader goes to injectImageLoader, and the AppManager from appManager to
        // injectAppManager.
        RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        RegisterPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // This class keeps no reference to the returned instance.
        return instance;
    }

    public static RegisterPresenterFactory create(Provider<RegisterModel2> model, Provider<ContactView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new RegisterPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public RegisterPresenter get() {
        // Two calls produce two separate presenters.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
