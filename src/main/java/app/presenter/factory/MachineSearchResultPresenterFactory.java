package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.MachineSearchResultContract;
import app.mvp.contract.MachineSearchResultView;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * A fresh MachineSearchResultPresenter comes out of every get(). No instance is reused between
 * calls.
 */
public final class MachineSearchResultPresenterFactory implements b_2<MachineSearchResultPresenter> {
    private final a_2<MachineSearchResultContract> modelProvider;

    private final a_2<MachineSearchResultView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * No argument is checked. A null source is only noticed when get() calls through it.
     */
    public MachineSearchResultPresenterFactory(
            a_2<MachineSearchResultContract> modelProvider,
            a_2<MachineSearchResultView> rootViewProvider,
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
     * Static, so a presenter can be built from sources without creating a factory first. Each
     * source's get() runs exactly once per call.
     */
    public static MachineSearchResultPresenter createPresenter(
            a_2<MachineSearchResultContract> modelProvider,
            a_2<MachineSearchResultView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Only model and view are available inside the presenter's constructor. The four
        // injections below run afterwards, so those fields are still null until this method
        // returns.
        final MachineSearchResultPresenter instance = new MachineSearchResultPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters come from MachineSearchResultPresenterMembersInjector in this package.
        MachineSearchResultPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        MachineSearchResultPresenterMembersInjector.injectApplication(
                instance, applicationProvider.get());
        MachineSearchResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MachineSearchResultPresenterMembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        return instance;
    }

    public static MachineSearchResultPresenterFactory create(
            a_2<MachineSearchResultContract> modelProvider,
            a_2<MachineSearchResultView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Plain wrapper around the constructor.
        return new MachineSearchResultPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public MachineSearchResultPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
