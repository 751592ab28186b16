/*
 * Creates a fresh ShopCouponOrderPresenter for every Dagger Factory get() call. Six providers,
 * passed to the constructor or to create(), are held in final fields and forwarded unchanged to
 * newInstance. That method first builds the presenter from the ShopCouponOrderModel and
 * ShopCouponView values. It then sets the RxErrorHandler, Application, AppManager and ImageLoader
 * members, in that order, through ShopCouponOrderPresenter_MembersInjector before returning it.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.ShopCouponView;
import com.evmelia.partner.tool.mvp.model.ShopCouponOrderModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponOrderPresenter;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponOrderPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ShopCouponOrderPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through ShopCouponOrderPresenter_MembersInjector.
 */
public final class ShopCouponOrderPresenterFactory implements Factory<ShopCouponOrderPresenter> {
    private final Provider<ShopCouponOrderModel> modelProvider;
    private final Provider<ShopCouponView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Placed before imageLoaderProvider, matching the order in which newInstance injects the
     * AppManager member ahead of the ImageLoader.
     */
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Holds the providers only; no value is requested until get(), so construction never fails on
     * a provider's behalf.
     */
    public ShopCouponOrderPresenterFactory(Provider<ShopCouponOrderModel> modelProvider,
            Provider<ShopCouponView> viewProvider,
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
    public ShopCouponOrderPresenter get() {
        // Delegates to the static method so both paths build the presenter the same way.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Equivalent to calling the constructor with the same six arguments in the same order.
     */
    public static ShopCouponOrderPresenterFactory create(Provider<ShopCouponOrderModel> modelProvider,
            Provider<ShopCouponView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ShopCouponOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static ShopCouponOrderPresenter newInstance(Provider<ShopCouponOrderModel> modelProvider,
            Provider<ShopCouponView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The model and view are resolved first, model then view; if either throws, none of the
        // four member providers is asked for a value.
        ShopCouponOrderPresenter instance = new ShopCouponOrderPresenter(modelProvider.get(), viewProvider.get());
        ShopCouponOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCouponOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ShopCouponOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader is injected last, after the AppManager; reordering these lines changes
        // which provider is called first.
        ShopCouponOrderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
