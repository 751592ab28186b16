package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.DiscoverShareVideoView;
import app.mvp.contract.ProfitApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.DiscoverShareVideoPresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverShareVideoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class DiscoverShareVideoPresenterFactory implements b_2<DiscoverShareVideoPresenter> {
  /**
   * The factory keeps providers, not values, so nothing is looked up until a presenter is
   * requested.
   */
  private final a_2<ProfitApi> modelProvider;

  private final a_2<DiscoverShareVideoView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Stores the providers without checks. A null one causes a NullPointerException only when get()
   * first uses it.
   */
  public DiscoverShareVideoPresenterFactory(
      a_2<ProfitApi> modelProvider,
      a_2<DiscoverShareVideoView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static build step used by get(). Model and view are passed to the constructor and the rest is
   * injected afterwards, with no null checks on provided values.
   */
  public static DiscoverShareVideoPresenter newPresenter(
      a_2<ProfitApi> modelProvider,
      a_2<DiscoverShareVideoView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    DiscoverShareVideoPresenter discoverShareVideoPresenter = new DiscoverShareVideoPresenter(
        modelProvider.get(), viewProvider.get());
    // Because injection follows construction, the error handler, application and managers are
    // unset while the constructor runs.
    DiscoverShareVideoPresenter_MembersInjector.injectRxErrorHandler(discoverShareVideoPresenter, rxErrorHandlerProvider.get());
    DiscoverShareVideoPresenter_MembersInjector.injectApplication(discoverShareVideoPresenter, applicationProvider.get());
    // The c_2 value is passed to injectImageLoader and the d_2 value to injectAppManager.
    DiscoverShareVideoPresenter_MembersInjector.injectImageLoader(discoverShareVideoPresenter, imageLoaderProvider.get());
    DiscoverShareVideoPresenter_MembersInjector.injectAppManager(discoverShareVideoPresenter, mAppManagerProvider.get());
    return discoverShareVideoPresenter;
  }

  public static DiscoverShareVideoPresenterFactory create(
      a_2<ProfitApi> modelProvider,
      a_2<DiscoverShareVideoView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new DiscoverShareVideoPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call produces a separate presenter instance, never a cached one.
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
