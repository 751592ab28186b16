/*
 * Creates RankPresenter objects for Dagger's Factory interface. get() passes the six stored
 * providers to newInstance. newInstance constructs the presenter from the ReportApi and RankView
 * values, then injects the error handler, application, app manager and image loader through
 * RankPresenter_MembersInjector. There is no caching, so every get() yields a fresh presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.ReportApi;
import app.mvp.contract.RankView;

import com.evmelia.partner.tool.mvp.presenter.RankPresenter;
import com.evmelia.partner.tool.mvp.presenter.RankPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class RankPresenterFactory implements Factory<RankPresenter> {
    /**
     * First constructor argument for RankPresenter.
     */
    private final Provider<ReportApi> serviceProvider;
    /**
     * Second constructor argument; the remaining providers feed only the member-injection step.
     */
    private final Provider<RankView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> commonProvider;
    private final Provider<ImageLoader> dataProvider;

    /**
     * Keeps references only; nothing is resolved until a presenter is requested.
     */
    public RankPresenterFactory(Provider<ReportApi> serviceProvider,
            Provider<RankView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.commonProvider = commonProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Forwards the stored providers to newInstance, so each call builds a distinct presenter.
     */
    @Override
    public RankPresenter get() {
        return newInstance(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Static factory method equivalent to calling the constructor directly.
     */
    public static RankPresenterFactory create(
            Provider<ReportApi> serviceProvider,
            Provider<RankView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        return new RankPresenterFactory(
                serviceProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                commonProvider,
                dataProvider);
    }

    /**
     * Needs no factory instance and calls get() once on each provider, in parameter order.
     */
    public static RankPresenter newInstance(
            Provider<ReportApi> serviceProvider,
            Provider<RankView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> commonProvider,
            Provider<ImageLoader> dataProvider) {
        // The presenter must be constructed before the injector can set its members.
        RankPresenter result = new RankPresenter(serviceProvider.get(), repositoryProvider.get());
        // Because injection follows construction, the constructor cannot use these four values.
        RankPresenter_MembersInjector.injectRxErrorHandler(result, errorHandlerProvider.get());
        RankPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        RankPresenter_MembersInjector.injectAppManager(result, commonProvider.get());
        RankPresenter_MembersInjector.injectImageLoader(result, dataProvider.get());
        // All six dependencies are in place on the returned presenter.
        return result;
    }
}
