/*
 * Supplies MachineSwitchRecordPresenter objects from a MachineSwitchRecordModel and a
 * MachineSwitchRecordView, then sets the error handler, Application, ImageLoader and AppManager
 * through MachineSwitchRecordPresenter_MembersInjector. Whether built by the constructor or
 * create(), the factory only stores its six providers. On each get() it calls the static
 * newInstance(), which pulls one value from every provider, constructs the presenter and injects
 * the four other members in order. No instance is reused, so each get() returns a new presenter.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.MachineSwitchRecordView;
import com.evmelia.partner.tool.mvp.model.MachineSwitchRecordModel;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineSwitchRecordPresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through MachineSwitchRecordPresenter_MembersInjector.
 */
public final class MachineSwitchRecordPresenterFactory implements Factory<MachineSwitchRecordPresenter> {
    /**
     * The factory's only state; final and set once, so every get() resolves the same six
     * providers.
     */
    private final Provider<MachineSwitchRecordModel> modelProvider;
    private final Provider<MachineSwitchRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineSwitchRecordPresenterFactory(Provider<MachineSwitchRecordModel> modelProvider,
            Provider<MachineSwitchRecordView> viewProvider,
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
    public MachineSwitchRecordPresenter get() {
        // Providers are passed through unresolved so each call asks them for values again. Image
        // loader comes before app manager in this factory's signatures; the distinct generic types
        // make a swap a compile error.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Identical in effect to the constructor, with no null checks on any provider.
     */
    public static MachineSwitchRecordPresenterFactory create(Provider<MachineSwitchRecordModel> modelProvider,
            Provider<MachineSwitchRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MachineSwitchRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MachineSwitchRecordPresenter newInstance(Provider<MachineSwitchRecordModel> modelProvider,
            Provider<MachineSwitchRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The presenter is constructed with model and view before any other member is touched, so
        // those two are set first.
        MachineSwitchRecordPresenter instance = new MachineSwitchRecordPresenter(modelProvider.get(), viewProvider.get());
        // Sets the error handler, application, image loader and app manager in that order; if a
        // provider throws, the exception propagates and the instance is discarded.
        MachineSwitchRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineSwitchRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MachineSwitchRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MachineSwitchRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
