/*
 * Produces ShopCouponHistoryPresenter objects on demand for Dagger's Factory interface. The
 * factory is built once with six providers, through either the constructor or the equivalent
 * static create(), and keeps them in final fields. Each get() hands them to newInstance, which
 * requests one value from each provider in field order and returns a fully populated presenter.
 * Here the ImageLoader is injected before the AppManager, so a provider with side effects runs in
 * that order.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ShopCouponHistoryView;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPresenter;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ShopCouponHistoryPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through ShopCouponHistoryPresenter_MembersInjector.
 */
public final class ShopCouponHistoryPresenterFactory implements Factory<ShopCouponHistoryPresenter> {
    private final Provider<ShopCouponHistoryModel> modelProvider;
    private final Provider<ShopCouponHistoryView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references without checking them; a null provider is noticed only when get()
     * dereferences it.
     */
    public ShopCouponHistoryPresenterFactory(Provider<ShopCouponHistoryModel> modelProvider,
            Provider<ShopCouponHistoryView> viewProvider,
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

    /**
     * Each call returns a distinct presenter object because newInstance always calls new; any
     * sharing comes only from what the providers return.
     */
    @Override
    public ShopCouponHistoryPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Parameter order matches the constructor and newInstance; the six Provider types all differ,
     * so a swapped argument fails to compile.
     */
    public static ShopCouponHistoryPresenterFactory create(Provider<ShopCouponHistoryModel> modelProvider,
            Provider<ShopCouponHistoryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShopCouponHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so it can build a presenter from providers without a factory instance; it calls
     * get() on each provider exactly once.
     */
    public static ShopCouponHistoryPresenter newInstance(Provider<ShopCouponHistoryModel> modelProvider,
            Provider<ShopCouponHistoryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // modelProvider.get() runs before viewProvider.get() because Java evaluates arguments left
        // to right; a failure in either means no presenter is created and no member provider is
        // touched.
        ShopCouponHistoryPresenter instance = new ShopCouponHistoryPresenter(modelProvider.get(), viewProvider.get());
        ShopCouponHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCouponHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ShopCouponHistoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShopCouponHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
