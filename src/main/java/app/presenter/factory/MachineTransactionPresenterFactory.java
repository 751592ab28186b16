/*
 * Supplies MachineTransactionPresenter objects via dagger.internal.Factory. Six providers are held
 * from construction and consumed on each get by createPresenter. That method builds the presenter
 * from a MachineTransactionModel2 and a MachineTransactionView. It then uses the static setters of
 * MachineTransactionPresenterMembersInjector, which sits in this same package and so needs no
 * import, to write the error handler, Application, AppManager and ImageLoader straight into the
 * presenter's fields. Only those static setters are used; the injector's own injectMembers method
 * is not called on this path. A new presenter results from every get call.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.MachineTransactionModel2;
import app.mvp.contract.MachineTransactionView;

import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class MachineTransactionPresenterFactory implements Factory<MachineTransactionPresenter> {

    /**
     * MachineTransactionModel2 provider for the model argument; read once per presenter inside
     * createPresenter.
     */
    private final Provider<MachineTransactionModel2> modelProvider;
    private final Provider<MachineTransactionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Keeps the providers as given. A null provider is noticed only when createPresenter calls get
     * on it.
     */
    public MachineTransactionPresenterFactory(Provider<MachineTransactionModel2> modelProvider, Provider<MachineTransactionView>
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
     * Routes through createPresenter, so presenters from get and from the static method are wired
     * alike.
     */
    @Override
    public MachineTransactionPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Callable without a factory instance; the providers are queried in argument order, model
     * first and ImageLoader last.
     */
    public static MachineTransactionPresenter createPresenter(Provider<MachineTransactionModel2> modelProvider, Provider<MachineTransactionView>
            viewProvider, Provider<RxErrorHandler>
                                                                      errorHandlerProvider,
                                                              Provider<Application>
                                                                      applicationProvider,
                                                              Provider<AppManager> appManagerProvider,
                                                              Provider<ImageLoader>
                                                                      imageLoaderProvider) {
        // The model value is fetched before the view value, per Java's left-to-right argument
        // evaluation.
        MachineTransactionPresenter instance = new MachineTransactionPresenter(modelProvider.get(), viewProvider.get());
        // The setters assign fields directly and run after construction, so none of these four
        // fields is set while the MachineTransactionPresenter constructor runs.
        MachineTransactionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get
                ());
        MachineTransactionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MachineTransactionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Sets the presenter's imageLoader field, the last assignment before the instance is
        // returned.
        MachineTransactionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Static wrapper for the constructor; no provider value is drawn until get.
     */
    public static MachineTransactionPresenterFactory create(Provider<MachineTransactionModel2> modelProvider, Provider<MachineTransactionView>
            viewProvider,
                                                            Provider<RxErrorHandler> errorHandlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<AppManager> appManagerProvider,
                                                            Provider<ImageLoader> imageLoaderProvider) {
        return new MachineTransactionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
