/*
 * Supplies DiscoverShareVideoPresenter instances through a Dagger Factory that holds six
 * providers. create or the constructor captures the providers unchanged. Each get() hands them to
 * the static newPresenter, which builds the presenter from a ProfitApi and a
 * DiscoverShareVideoView. newPresenter then fills in the error handler, Application, ImageLoader
 * and AppManager through DiscoverShareVideoPresenter_MembersInjector. The presenter is returned
 * only after all four injections have run, and a new one is created on every request.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.DiscoverShareVideoView;
import app.mvp.contract.ProfitApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.DiscoverShareVideoPresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverShareVideoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class DiscoverShareVideoPresenterFactory implements Factory<DiscoverShareVideoPresenter> {
  /**
   * Provider of the ProfitApi object that the presenter receives as its model constructor
   * argument.
   */
  private final Provider<ProfitApi> modelProvider;

  private final Provider<DiscoverShareVideoView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers untouched for later get() calls. No value is pulled from them at
   * construction time.
   */
  public DiscoverShareVideoPresenterFactory(
      Provider<ProfitApi> modelProvider,
      Provider<DiscoverShareVideoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Usable without a factory instance. It queries every provider once per call, so a provider that
   * creates new objects yields new dependencies for each presenter.
   */
  public static DiscoverShareVideoPresenter newPresenter(
      Provider<ProfitApi> modelProvider,
      Provider<DiscoverShareVideoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model value is obtained before the view value because of left-to-right argument
    // evaluation. Both must be available before any member can be injected.
    DiscoverShareVideoPresenter discoverShareVideoPresenter = new DiscoverShareVideoPresenter(
        modelProvider.get(), viewProvider.get());
    // This presenter's injector method is named injectRxErrorHandler. An exception from this
    // provider or any later one aborts construction and discards the presenter.
    DiscoverShareVideoPresenter_MembersInjector.injectRxErrorHandler(discoverShareVideoPresenter, rxErrorHandlerProvider.get());
    DiscoverShareVideoPresenter_MembersInjector.injectApplication(discoverShareVideoPresenter, applicationProvider.get());
    // The ImageLoader value is passed to injectImageLoader and the AppManager value to injectAppManager.
    DiscoverShareVideoPresenter_MembersInjector.injectImageLoader(discoverShareVideoPresenter, imageLoaderProvider.get());
    DiscoverShareVideoPresenter_MembersInjector.injectAppManager(discoverShareVideoPresenter, mAppManagerProvider.get());
    return discoverShareVideoPresenter;
  }

  /**
   * Equivalent to calling the constructor with the same argument order. Swapping two same-typed
   * arguments here would not compile, because each provider type differs.
   */
  public static DiscoverShareVideoPresenterFactory create(
      Provider<ProfitApi> modelProvider,
      Provider<DiscoverShareVideoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DiscoverShareVideoPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call builds and returns a separate DiscoverShareVideoPresenter via newPresenter.
   */
  @Override
  public DiscoverShareVideoPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
