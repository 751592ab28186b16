/*
 * Supplies WalletBonusDetailPresenter objects through dagger's Factory interface. The factory
 * keeps six providers, and each get() passes them to the static newInstance. That method pulls one
 * value from every provider, builds the presenter from the model and view, and then sets the four
 * remaining members on it. Nothing is cached, so two get() calls build two presenters and call
 * each provider twice.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.BonusDetailView;
import app.mvp.contract.CouponModel;
import com.evmelia.partner.tool.mvp.presenter.WalletBonusDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.WalletBonusDetailPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WalletBonusDetailPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through WalletBonusDetailPresenter_MembersInjector.
 */
public final class WalletBonusDetailPresenter_Factory implements Factory<WalletBonusDetailPresenter> {
    /**
     * None of these providers is read before get() runs, so a binding that fails shows up on the
     * first get() and not when the factory is built.
     */
    private final Provider<CouponModel> modelProvider;
    private final Provider<BonusDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores the providers without checking them, so a null provider only fails, with a
     * NullPointerException, when get() first reaches it.
     */
    public WalletBonusDetailPresenter_Factory(Provider<CouponModel> modelProvider,
            Provider<BonusDetailView> viewProvider,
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
    public WalletBonusDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static WalletBonusDetailPresenter_Factory create(Provider<CouponModel> modelProvider,
            Provider<BonusDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new WalletBonusDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, so a caller that holds the providers can build a presenter without a factory
     * instance. Java evaluates the arguments left to right, so the providers are asked in this
     * order: model, view, error handler, application, app manager, image loader.
     */
    public static WalletBonusDetailPresenter newInstance(Provider<CouponModel> modelProvider,
            Provider<BonusDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // This method sets the four members only after the constructor returns, so while the
        // constructor runs, none of them has been set by this path.
        WalletBonusDetailPresenter instance = new WalletBonusDetailPresenter(modelProvider.get(), viewProvider.get());
        WalletBonusDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletBonusDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        WalletBonusDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        WalletBonusDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The object is returned only after all four injections, so no caller of this method sees
        // a partly set presenter.
        return instance;
    }
}
