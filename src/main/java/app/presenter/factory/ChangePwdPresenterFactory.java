/*
 * Builds ChangePwdPresenter objects from six javax.inject providers, as a dagger.internal.Factory
 * that callers can hold and call like any Provider. The constructor and the static create only
 * store the providers, and no values are asked for until get runs. Each get call hands the stored
 * providers to the static createPresenter. That method passes the PasswordModel and ToastView
 * values into the presenter constructor, then sets the error handler, Application, AppManager and
 * ImageLoader values through ChangePwdPresenter_MembersInjector. Nothing is cached, so every get
 * call returns a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.PasswordModel;
import app.mvp.contract.ToastView;

import com.evmelia.partner.tool.mvp.presenter.ChangePwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.ChangePwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ChangePwdPresenterFactory implements Factory<ChangePwdPresenter> {

    /**
     * The six providers are fixed for the life of the factory. Each presenter built takes exactly
     * one value from each of them.
     */
    private final Provider<PasswordModel> modelProvider;
    private final Provider<ToastView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Only stores the arguments. A null provider is not rejected here; it fails with a
     * NullPointerException when createPresenter calls get on it.
     */
    public ChangePwdPresenterFactory(Provider<PasswordModel> modelProvider, Provider<ToastView>
            viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<AppManager> appManagerProvider,
                                     Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Delegates to createPresenter, so a presenter built through the factory and one built through
     * the static method are wired the same way.
     */
    @Override
    public ChangePwdPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Usable without a factory object. Java evaluates arguments left to right, so the providers
     * are asked in this order: model, view, error handler, Application, AppManager, ImageLoader.
     */
    public static ChangePwdPresenter createPresenter(Provider<PasswordModel> modelProvider, Provider<ToastView>
            viewProvider,
                                                     Provider<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     Provider<Application>
                                                             applicationProvider,
                                                     Provider<AppManager> appManagerProvider,
                                                     Provider<ImageLoader>
                                                             imageLoaderProvider) {
        ChangePwdPresenter instance = new ChangePwdPresenter(modelProvider.get(),
                viewProvider.get());
        // The four setters run only after the constructor has returned, so these values are still
        // unset while the ChangePwdPresenter constructor body executes.
        ChangePwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        ChangePwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ChangePwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Here injectRepositoryManager is the setter that receives the ImageLoader.
        ChangePwdPresenter_MembersInjector.injectRepositoryManager(instance,
                imageLoaderProvider.get());

        return instance;
    }

    /**
     * Static counterpart of the constructor. Like it, this resolves nothing until get is called on
     * the returned factory.
     */
    public static ChangePwdPresenterFactory create(Provider<PasswordModel> modelProvider, Provider<ToastView>
            viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<AppManager> appManagerProvider,
                                                   Provider<ImageLoader> imageLoaderProvider) {
        return new ChangePwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
