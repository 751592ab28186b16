/*
 * Supplies MachineSelectPresenter objects built from a MachineSelectModel and a MachineView2, with
 * the error handler, Application, ImageLoader and AppManager injected after construction. The
 * constructor and create() keep the six providers and do nothing more. Calling get() runs the
 * static newInstance() with those providers. newInstance() reads each provider once, creates the
 * presenter from model and view, and sets the other four members. Each call produces its own
 * presenter; any sharing of dependencies comes from the providers.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.MachineView2;
import com.evmelia.partner.tool.mvp.model.MachineSelectModel;
import com.evmelia.partner.tool.mvp.presenter.MachineSelectPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineSelectPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineSelectPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through MachineSelectPresenter_MembersInjector.
 */
public final class MachineSelectPresenterFactory implements Factory<MachineSelectPresenter> {
    /**
     * Assigned once and only read in get(), so the factory stays reusable for many presenters.
     */
    private final Provider<MachineSelectModel> modelProvider;
    private final Provider<MachineView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineSelectPresenterFactory(Provider<MachineSelectModel> modelProvider,
            Provider<MachineView2> viewProvider,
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
    public MachineSelectPresenter get() {
        // Hands over providers rather than resolved objects, so newInstance draws values anew on
        // each call. The image loader is ordered before the app manager here, and mismatched
        // Provider types would fail to compile.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Does the same as the constructor; a null provider is accepted and only breaks when get()
     * calls it.
     */
    public static MachineSelectPresenterFactory create(Provider<MachineSelectModel> modelProvider,
            Provider<MachineView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MachineSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MachineSelectPresenter newInstance(Provider<MachineSelectModel> modelProvider,
            Provider<MachineView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view are fetched first, so a failing provider for either prevents the
        // remaining four from being consulted.
        MachineSelectPresenter instance = new MachineSelectPresenter(modelProvider.get(), viewProvider.get());
        MachineSelectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineSelectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MachineSelectPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MachineSelectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Reached only if all injections succeed; otherwise the exception propagates and no
        // presenter is returned.
        return instance;
    }
}
