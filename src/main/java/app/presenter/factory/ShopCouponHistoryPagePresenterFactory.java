/*
 * Assembles a ShopCouponHistoryPagePresenter for Dagger's Factory contract by combining
 * constructor arguments with member injection. Six Provider objects are captured once when the
 * factory is built, through either the public constructor or create(). get() then forwards them to
 * the static newInstance, which pulls one value from each provider. It passes the MachineStatusApi
 * and CouponListView values to the presenter constructor, then sets the RxErrorHandler,
 * Application, AppManager and ImageLoader members through
 * ShopCouponHistoryPagePresenter_MembersInjector. The factory holds no other state, so separate
 * get() calls share only the providers themselves.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.MachineStatusApi;
import app.mvp.contract.CouponListView;

import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPagePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

/**
 * Builds a ShopCouponHistoryPagePresenter, a new one on every get(), despite the factory's own
 * name.
 */
public final class ShopCouponHistoryPagePresenterFactory implements Factory<ShopCouponHistoryPagePresenter> {
    /**
     * Supplies the MachineStatusApi value, which newInstance passes as the presenter's first
     * constructor argument.
     */
    private final Provider<MachineStatusApi> serviceProvider;
    /**
     * Supplies the CouponListView value, passed as the second constructor argument; it is
     * requested after serviceProvider because Java evaluates arguments left to right.
     */
    private final Provider<CouponListView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the AppManager, injected third among the members, after the Application and before
     * the ImageLoader.
     */
    private final Provider<AppManager> commonProvider;
    /**
     * Supplies the ImageLoader, the last member injected, so it is requested only once every
     * earlier provider has returned.
     */
    private final Provider<ImageLoader> dataProvider;

    /**
     * Only stores the providers; none is queried until get(), so a null provider fails there.
     */
    public ShopCouponHistoryPagePresenterFactory(Provider<MachineStatusApi> serviceProvider,
            Provider<CouponListView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.commonProvider = commonProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ShopCouponHistoryPagePresenter get() {
        // Resolves every provider anew on each call; nothing from an earlier call is reused.
        return newInstance(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Static equivalent of the constructor; the parameter order must stay in step with it.
     */
    public static ShopCouponHistoryPagePresenterFactory create(
            Provider<MachineStatusApi> serviceProvider,
            Provider<CouponListView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        return new ShopCouponHistoryPagePresenterFactory(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Can be called without a factory instance; every provider must be non-null, and each one's
     * get() is called exactly once per call, six requests in all.
     */
    public static ShopCouponHistoryPagePresenter newInstance(
            Provider<MachineStatusApi> serviceProvider,
            Provider<CouponListView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        // MachineStatusApi and CouponListView are passed to the constructor, so they exist before
        // any injected member. The presenter constructor cannot use the four members set below.
        ShopCouponHistoryPagePresenter result = new ShopCouponHistoryPagePresenter(serviceProvider.get(), repositoryProvider.get());
        // Injected in this fixed order; a provider that throws leaves later members unset and
        // returns nothing.
        ShopCouponHistoryPagePresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        ShopCouponHistoryPagePresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        ShopCouponHistoryPagePresenter_MembersInjector.injectAppManager(result, commonProvider.get());
        ShopCouponHistoryPagePresenter_MembersInjector.injectImageLoader(result, dataProvider.get());
        // The caller receives the presenter only once all four injections have run.
        return result;
    }
}
