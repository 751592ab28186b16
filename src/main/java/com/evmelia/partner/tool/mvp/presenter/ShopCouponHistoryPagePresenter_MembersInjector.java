/*
 * Completes a ShopCouponHistoryPagePresenter using four providers that are resolved once per
 * injectMembers call. Each value goes to a static helper: the error handler and application are
 * stored in fields of those names, the image loader is stored in the field named appContext, and
 * the app manager is received but not kept. The helpers can also be called alone to set one field.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopCouponHistoryPagePresenter_MembersInjector implements MembersInjector<ShopCouponHistoryPagePresenter> {
    /**
     * Providers are stored rather than resolved, so creating the injector fetches nothing and
     * every injection fetches again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public ShopCouponHistoryPagePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(ShopCouponHistoryPagePresenter instance) {
        // Four steps in order; a throwing provider stops the rest, leaving later fields unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        // The app manager provider's get still runs even though its result is discarded by the
        // helper.
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectErrorHandler(ShopCouponHistoryPagePresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ShopCouponHistoryPagePresenter instance,
            AppManager appManager) {
        // ShopCouponHistoryPagePresenter keeps no AppManager member, so nothing is stored.
    }

    /**
     * The loader is assigned to the appContext field of the presenter; no field of ImageLoader's
     * own name is set.
     */
    public static void injectImageLoader(ShopCouponHistoryPagePresenter instance,
            ImageLoader imageLoader) {
        instance.appContext = imageLoader;
    }

    public static void injectApplication(ShopCouponHistoryPagePresenter instance,
            Application application) {
        instance.application = application;
    }
}
