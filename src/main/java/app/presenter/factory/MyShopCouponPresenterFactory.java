/*
 * Produces MyShopCouponPresenter objects for Dagger. Six providers are held in final fields, and
 * get() forwards them to the static newInstance. newInstance first builds the presenter from the
 * MachineApi and ShopCouponView2 values, then applies the error handler, application, app manager
 * and image loader through MyShopCouponPresenter_MembersInjector. Each get() creates a separate
 * presenter and resolves every provider again.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.MachineApi;
import app.mvp.contract.ShopCouponView2;

import com.evmelia.partner.tool.mvp.presenter.MyShopCouponPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyShopCouponPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class MyShopCouponPresenterFactory implements Factory<MyShopCouponPresenter> {
    /**
     * Provides the first constructor argument of the presenter.
     */
    private final Provider<MachineApi> serviceProvider;
    /**
     * Provides the second constructor argument; later providers serve member injection only.
     */
    private final Provider<ShopCouponView2> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> commonProvider;
    private final Provider<ImageLoader> dataProvider;

    /**
     * Assignment only; provider resolution is deferred to get() or newInstance.
     */
    public MyShopCouponPresenterFactory(
            Provider<MachineApi> serviceProvider,
            Provider<ShopCouponView2> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.commonProvider = commonProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Builds a new presenter on every call by forwarding the stored providers to newInstance.
     */
    @Override
    public MyShopCouponPresenter get() {
        return newInstance(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Static creation path with the same effect as the public constructor.
     */
    public static MyShopCouponPresenterFactory create(
            Provider<MachineApi> serviceProvider,
            Provider<ShopCouponView2> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        return new MyShopCouponPresenterFactory(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Callable without a factory instance; each provider's get() is invoked once, in parameter
     * order.
     */
    public static MyShopCouponPresenter newInstance(
            Provider<MachineApi> serviceProvider,
            Provider<ShopCouponView2> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        // The object must exist before member injection, so construction precedes the four setter
        // calls.
        MyShopCouponPresenter result = new MyShopCouponPresenter(serviceProvider.get(), repositoryProvider.get());
        // Member injection happens after construction, so these values are unavailable inside the
        // constructor.
        MyShopCouponPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        MyShopCouponPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        MyShopCouponPresenter_MembersInjector.injectAppManager(result, commonProvider.get());
        MyShopCouponPresenter_MembersInjector.injectImageLoader(result, dataProvider.get());
        // The presenter now carries both constructor arguments and all four injected members.
        return result;
    }
}
