/*
 * Provides PerformanceMonthDataPresenter instances to Dagger by combining six stored providers.
 * The constructor or create keeps them, and get() calls the static newPresenter. newPresenter
 * constructs the presenter with a StatisticsApi model and a PerformanceDayPanelView. It then sets
 * the error handler, Application, ImageLoader and AppManager through
 * PerformanceMonthDataPresenterInjector in that sequence. Each get() creates and returns a
 * separate presenter, as no instance is stored.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.PerformanceDayPanelView;
import app.mvp.contract.StatisticsApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.PerformanceMonthDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformanceMonthDataPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class PerformanceMonthDataPresenterFactory implements Factory<PerformanceMonthDataPresenter> {
  /**
   * StatisticsApi provider supplying the presenter's model constructor argument.
   */
  private final Provider<StatisticsApi> modelProvider;

  /**
   * The view provider is typed for PerformanceDayPanelView, which is the type this presenter's
   * constructor receives as its view.
   */
  private final Provider<PerformanceDayPanelView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Captures the six providers without calling any of them. Lookups happen only on get().
   */
  public PerformanceMonthDataPresenterFactory(
      Provider<StatisticsApi> modelProvider,
      Provider<PerformanceDayPanelView> viewProvider,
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
   * Takes providers rather than values, so every call performs its own six lookups and yields a
   * separately assembled presenter.
   */
  public static PerformanceMonthDataPresenter newPresenter(
      Provider<StatisticsApi> modelProvider,
      Provider<PerformanceDayPanelView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The StatisticsApi is obtained before the PerformanceDayPanelView because of left-to-right
    // argument evaluation.
    PerformanceMonthDataPresenter performanceMonthDataPresenter = new PerformanceMonthDataPresenter(
        modelProvider.get(), viewProvider.get());
    // Member injection begins only once the constructor has returned. If any of the four provider
    // calls throws, no presenter is returned.
    PerformanceMonthDataPresenterInjector.injectErrorHandler(performanceMonthDataPresenter, rxErrorHandlerProvider.get());
    PerformanceMonthDataPresenterInjector.injectApplication(performanceMonthDataPresenter, applicationProvider.get());
    // The ImageLoader value is handed to injectImageLoader, the AppManager value to injectAppManager.
    PerformanceMonthDataPresenterInjector.injectImageLoader(performanceMonthDataPresenter, imageLoaderProvider.get());
    PerformanceMonthDataPresenterInjector.injectAppManager(performanceMonthDataPresenter, mAppManagerProvider.get());
    return performanceMonthDataPresenter;
  }

  /**
   * Equivalent to the public constructor with identical argument order.
   */
  public static PerformanceMonthDataPresenterFactory create(
      Provider<StatisticsApi> modelProvider,
      Provider<PerformanceDayPanelView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceMonthDataPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a newly built presenter per call, created from the stored providers.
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
