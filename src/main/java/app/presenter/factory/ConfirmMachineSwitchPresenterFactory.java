/*
 * Produces ConfirmMachineSwitchPresenter instances for Dagger from six stored providers. A FormApi
 * model and a MachineSwitchConfirmView are passed to the presenter's constructor. The error
 * handler, application, image loader and app manager are then handed, together with the new
 * presenter, to static helpers on ConfirmMachineSwitchPresenterInjector. Both the instance method
 * get() and the static createPresenter run that same sequence, and nothing built is kept between
 * calls.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.FormApi;
import app.mvp.contract.MachineSwitchConfirmView;

import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class ConfirmMachineSwitchPresenterFactory implements Factory<ConfirmMachineSwitchPresenter> {
    /**
     * Source of the FormApi model; like the other five providers it is stored by the constructor
     * and read on every build.
     */
    private final Provider<FormApi> modelProvider;

    private final Provider<MachineSwitchConfirmView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the providers without calling or validating them, so failures from a null or
     * throwing provider appear only when get() runs.
     */
    public ConfirmMachineSwitchPresenterFactory(
            Provider<FormApi> modelProvider,
            Provider<MachineSwitchConfirmView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ConfirmMachineSwitchPresenter createPresenter(
            Provider<FormApi> modelProvider,
            Provider<MachineSwitchConfirmView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model provider is called before the view provider because Java evaluates arguments
        // left to right; if either throws, no presenter is created and none of the later providers
        // is asked.
        final ConfirmMachineSwitchPresenter instance = new ConfirmMachineSwitchPresenter(modelProvider.get(), rootViewProvider.get());
        // The four helpers receive the presenter only after it exists, so whatever they set is
        // unavailable while the constructor runs.
        ConfirmMachineSwitchPresenterInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectApplication(
                instance, applicationProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor; returns a new factory wrapping the same six
     * providers.
     */
    public static ConfirmMachineSwitchPresenterFactory create(
            Provider<FormApi> modelProvider,
            Provider<MachineSwitchConfirmView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ConfirmMachineSwitchPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public ConfirmMachineSwitchPresenter get() {
        // Returns a new presenter on each call, built from the providers captured at construction.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
