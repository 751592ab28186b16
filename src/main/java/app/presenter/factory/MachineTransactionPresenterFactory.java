package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.MachineTransactionModel2;
import app.mvp.contract.MachineTransactionView;

import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a MachineTransactionPresenter from six suppliers. Field assignment goes through
 * MachineTransactionPresenterMembersInjector, which is taken from this package rather than the
 * presenter's package, so no import is needed.
 */
public final class MachineTransactionPresenterFactory implements b_2<MachineTransactionPresenter> {

    /**
     * The suppliers are held unchanged for the factory's lifetime and are not read until get() is
     * called.
     */
    private final a_2<MachineTransactionModel2> modelProvider;
    private final a_2<MachineTransactionView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public MachineTransactionPresenterFactory(a_2<MachineTransactionModel2> modelProvider, a_2<MachineTransactionView>
            viewProvider,
                                              a_2<RxErrorHandler> errorHandlerProvider,
                                              a_2<Application> applicationProvider,
                                              a_2<AppManager> appManagerProvider,
                                              a_2<ImageLoader2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MachineTransactionPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so presenters can be built without a factory instance. Only model and view
     * reach the constructor; the remaining four are written as fields afterwards.
     */
    public static MachineTransactionPresenter createPresenter(a_2<MachineTransactionModel2> modelProvider, a_2<MachineTransactionView>
            viewProvider, a_2<RxErrorHandler>
                                                                      errorHandlerProvider,
                                                              a_2<Application>
                                                                      applicationProvider,
                                                              a_2<AppManager> appManagerProvider,
                                                              a_2<ImageLoader2>
                                                                      imageLoaderProvider) {
        // The model is fetched before the view because Java evaluates arguments left to right.
        MachineTransactionPresenter instance = new MachineTransactionPresenter(modelProvider.get(), viewProvider.get());
        // These injector calls assign public fields directly. Because of that, the presenter's
        // constructor never sees these values.
        MachineTransactionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        MachineTransactionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MachineTransactionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MachineTransactionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is a static shortcut for the constructor.
     */
    public static MachineTransactionPresenterFactory create(a_2<MachineTransactionModel2> modelProvider, a_2<MachineTransactionView>
            viewProvider,
                                                            a_2<RxErrorHandler> errorHandlerProvider,
                                                            a_2<Application> applicationProvider,
                                                            a_2<AppManager> appManagerProvider,
                                                            a_2<ImageLoader2> imageLoaderProvider) {
        return new MachineTransactionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
