package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.PerformanceDayPanelView;
import app.mvp.contract.StatisticsApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.PerformanceMonthDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformanceMonthDataPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class PerformanceMonthDataPresenterFactory implements b_2<PerformanceMonthDataPresenter> {
  /**
   * All six dependencies are providers, resolved only when a presenter is built, so each build
   * sees the providers' current values.
   */
  private final a_2<StatisticsApi> modelProvider;

  private final a_2<PerformanceDayPanelView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Only assigns fields. A null provider is accepted here and fails with a NullPointerException on
   * the first get().
   */
  public PerformanceMonthDataPresenterFactory(
      a_2<StatisticsApi> modelProvider,
      a_2<PerformanceDayPanelView> viewProvider,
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
   * Constructs the presenter from model and view, then injects the remaining members. Returned
   * values are not checked for null.
   */
  public static PerformanceMonthDataPresenter newPresenter(
      a_2<StatisticsApi> modelProvider,
      a_2<PerformanceDayPanelView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    PerformanceMonthDataPresenter performanceMonthDataPresenter = new PerformanceMonthDataPresenter(
        modelProvider.get(), viewProvider.get());
    // Injection follows construction, so none of these four members can be relied on inside the
    // presenter's constructor.
    PerformanceMonthDataPresenterInjector.injectErrorHandler(performanceMonthDataPresenter, rxErrorHandlerProvider.get());
    PerformanceMonthDataPresenterInjector.injectApplication(performanceMonthDataPresenter, applicationProvider.get());
    // The c_2 value is handed to injectImageLoader, the d_2 value to injectAppManager.
    PerformanceMonthDataPresenterInjector.injectImageLoader(performanceMonthDataPresenter, imageLoaderProvider.get());
    PerformanceMonthDataPresenterInjector.injectAppManager(performanceMonthDataPresenter, mAppManagerProvider.get());
    return performanceMonthDataPresenter;
  }

  public static PerformanceMonthDataPresenterFactory create(
      a_2<StatisticsApi> modelProvider,
      a_2<PerformanceDayPanelView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new PerformanceMonthDataPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call yields a separate presenter and calls get() once on every provider.
   */
  @Override
  public PerformanceMonthDataPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
