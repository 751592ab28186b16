/*
 * Supplies MerchantUpgradePresenter objects whose constructor takes a MerchantUpgradeModel and a
 * ReminderView. The error handler, Application, AppManager and ImageLoader are then injected
 * through MerchantUpgradePresenter_MembersInjector. The constructor and create() just retain the
 * six providers. Every get() forwards them to the static newInstance(), which resolves each
 * provider once, constructs the presenter and sets the four remaining members. Because nothing is
 * cached, repeated get() calls always yield distinct presenters, while the injected objects may
 * still be shared if their providers return the same instance.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ReminderView;
import com.evmelia.partner.tool.mvp.model.MerchantUpgradeModel;
import com.evmelia.partner.tool.mvp.presenter.MerchantUpgradePresenter;
import com.evmelia.partner.tool.mvp.presenter.MerchantUpgradePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MerchantUpgradePresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through MerchantUpgradePresenter_MembersInjector.
 */
public final class MerchantUpgradePresenter_Factory implements Factory<MerchantUpgradePresenter> {
    /**
     * Final and written only in the constructor, so the factory's behaviour is the same on every
     * get().
     */
    private final Provider<MerchantUpgradeModel> modelProvider;
    private final Provider<ReminderView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public MerchantUpgradePresenter_Factory(Provider<MerchantUpgradeModel> modelProvider,
            Provider<ReminderView> viewProvider,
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

    @Override
    public MerchantUpgradePresenter get() {
        // Each call re-reads the providers through newInstance. This factory orders the app
        // manager before the image loader, and the differing Provider types stop a caller from
        // passing them the other way round.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Works like the constructor and validates nothing; a null provider only fails once get()
     * runs.
     */
    public static MerchantUpgradePresenter_Factory create(Provider<MerchantUpgradeModel> modelProvider,
            Provider<ReminderView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new MerchantUpgradePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static MerchantUpgradePresenter newInstance(Provider<MerchantUpgradeModel> modelProvider,
            Provider<ReminderView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Model and view are obtained and passed in before any member injection, so neither is
        // ever missing while the setters below run.
        MerchantUpgradePresenter instance = new MerchantUpgradePresenter(modelProvider.get(), viewProvider.get());
        MerchantUpgradePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MerchantUpgradePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MerchantUpgradePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        MerchantUpgradePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Returned only after all four injections succeed; a provider exception leaves nothing
        // returned.
        return instance;
    }
}
