/*
 * Supplies MachineExchangeConfirmPresenter objects whose model is a SettingApi and whose view is a
 * SignView, plus the error handler, Application, ImageLoader and AppManager. Construction through
 * the constructor or create() just keeps the six providers. A call to get() delegates to the
 * static newInstance(), which takes one value from each provider, passes model and view to the
 * presenter's constructor, and then assigns the remaining four members. The factory holds no
 * presenter between calls, so each get() produces a separate object.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.SettingApi;
import app.mvp.contract.SignView;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangeConfirmPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangeConfirmPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineExchangeConfirmPresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through MachineExchangeConfirmPresenter_MembersInjector.
 */
public final class MachineExchangeConfirmPresenterFactory implements Factory<MachineExchangeConfirmPresenter> {
    /**
     * Final fields written once by the constructor; they are the only state, so repeated get()
     * calls see the same providers.
     */
    private final Provider<SettingApi> modelProvider;
    private final Provider<SignView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineExchangeConfirmPresenterFactory(Provider<SettingApi> modelProvider,
            Provider<SignView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineExchangeConfirmPresenter get() {
        // Passes providers rather than values, so newInstance asks each provider anew every time.
        // The parameter order here puts the image loader before the app manager.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same effect as the constructor, with no validation; a null argument is noticed only when
     * get() first dereferences it.
     */
    public static MachineExchangeConfirmPresenterFactory create(Provider<SettingApi> modelProvider,
            Provider<SignView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MachineExchangeConfirmPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MachineExchangeConfirmPresenter newInstance(Provider<SettingApi> modelProvider,
            Provider<SignView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor receives model and view, so both exist before the member injections that
        // follow.
        MachineExchangeConfirmPresenter instance = new MachineExchangeConfirmPresenter(modelProvider.get(), viewProvider.get());
        // Member injection order is error handler, application, image loader, app manager; a
        // throwing provider stops the sequence and nothing is returned.
        MachineExchangeConfirmPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineExchangeConfirmPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MachineExchangeConfirmPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MachineExchangeConfirmPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
