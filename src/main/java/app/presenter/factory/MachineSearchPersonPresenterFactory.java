/*
 * Supplies MachineSearchPersonPresenter instances built from a MessageModel, a PersonSearchView
 * and four shared services. The Provider holders are stored at construction and read only inside
 * createPresenter. That method runs the presenter's two-argument constructor and then calls the
 * four static inject methods of MachineSearchPersonPresenterInjector. get() and the static
 * createPresenter follow the same path, so either one yields a presenter with all four
 * dependencies set.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenterInjector;

import app.mvp.contract.MessageModel;
import app.mvp.contract.PersonSearchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MachineSearchPersonPresenterFactory implements Factory<MachineSearchPersonPresenter> {
    private final Provider<MessageModel> model;
    private final Provider<PersonSearchView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * No holder is read or checked for null here; that happens inside each later get().
     */
    public MachineSearchPersonPresenterFactory(Provider<MessageModel> model, Provider<PersonSearchView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * One call makes one new presenter and exactly six Provider.get() calls: two for the
     * constructor arguments and one for each inject method.
     */
    public static MachineSearchPersonPresenter createPresenter(Provider<MessageModel> model, Provider<PersonSearchView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        MachineSearchPersonPresenter instance = new MachineSearchPersonPresenter(model.get(), rootView.get());
        MachineSearchPersonPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        MachineSearchPersonPresenterInjector.injectApplication(instance, application.get());
        // The ImageLoader goes to injectImageLoader and the AppManager to injectAppManager, matching the field
        // names.
        MachineSearchPersonPresenterInjector.injectImageLoader(instance, imageLoader.get());
        MachineSearchPersonPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Equivalent to new MachineSearchPersonPresenterFactory with the same six holders.
     */
    public static MachineSearchPersonPresenterFactory create(Provider<MessageModel> model, Provider<PersonSearchView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MachineSearchPersonPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public MachineSearchPersonPresenter get() {
        // Delegates with the stored holders, so repeated calls never return the same presenter
        // object.
        return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
    }
}
