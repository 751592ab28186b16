package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.FormApi;
import app.mvp.contract.MachineSwitchConfirmView;

import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Each get() creates a new ConfirmMachineSwitchPresenter and fetches every dependency again.
 */
public final class ConfirmMachineSwitchPresenterFactory implements b_2<ConfirmMachineSwitchPresenter> {
    private final a_2<FormApi> modelProvider;

    private final a_2<MachineSwitchConfirmView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * No argument is checked. A null source fails only when get() calls through it.
     */
    public ConfirmMachineSwitchPresenterFactory(
            a_2<FormApi> modelProvider,
            a_2<MachineSwitchConfirmView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static, so a presenter can be built without a factory instance.
     */
    public static ConfirmMachineSwitchPresenter createPresenter(
            a_2<FormApi> modelProvider,
            a_2<MachineSwitchConfirmView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Only model and view reach the constructor. The four injections below run on the
        // constructed object, so those fields are null while the constructor executes.
        final ConfirmMachineSwitchPresenter instance = new ConfirmMachineSwitchPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters come from ConfirmMachineSwitchPresenterInjector in the presenter package.
        // The order of these calls sets the order in which the sources' get() runs.
        ConfirmMachineSwitchPresenterInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectApplication(
                instance, applicationProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectAppManager(
                instance, appManagerProvider.get());
        ConfirmMachineSwitchPresenterInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        return instance;
    }

    public static ConfirmMachineSwitchPresenterFactory create(
            a_2<FormApi> modelProvider,
            a_2<MachineSwitchConfirmView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Nothing beyond the constructor.
        return new ConfirmMachineSwitchPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public ConfirmMachineSwitchPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
