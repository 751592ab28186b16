/*
 * Constructs PerformancePartnerDayDataPresenter objects as a Dagger Factory. Six providers are
 * saved by create or the constructor and read only on get(). newPresenter takes a
 * PerformancePartnerDayDataModel and a PerformancePartnerDayDataView to construct the presenter.
 * It then passes the error handler, Application, ImageLoader and AppManager values to
 * PerformancePartnerDayDataPresenterInjector. The presenter is fully set up before it is returned,
 * and a new one is created for every get().
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModel;
import app.mvp.contract.PerformancePartnerDayDataView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class PerformancePartnerDayDataPresenterFactory implements Factory<PerformancePartnerDayDataPresenter> {
  /**
   * Provider of the PerformancePartnerDayDataModel that serves as the presenter's model
   * constructor argument.
   */
  private final Provider<PerformancePartnerDayDataModel> modelProvider;

  /**
   * Provider of the PerformancePartnerDayDataView handed to the constructor with the model.
   */
  private final Provider<PerformancePartnerDayDataView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns each provider to its field as passed. Arguments are not checked, so a null provider
   * fails only when newPresenter calls get() on it.
   */
  public PerformancePartnerDayDataPresenterFactory(
      Provider<PerformancePartnerDayDataModel> modelProvider,
      Provider<PerformancePartnerDayDataView> viewProvider,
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
   * Static builder usable apart from any factory instance. Given the same providers, it always
   * performs the same six lookups in the same fixed order.
   */
  public static PerformancePartnerDayDataPresenter newPresenter(
      Provider<PerformancePartnerDayDataModel> modelProvider,
      Provider<PerformancePartnerDayDataView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model lookup precedes the view lookup, and both happen before any member injection.
    PerformancePartnerDayDataPresenter performancePartnerDayDataPresenter = new PerformancePartnerDayDataPresenter(
        modelProvider.get(), viewProvider.get());
    // The error handler goes in first, then the Application, then the two values below. An
    // exception from any provider ends construction with nothing returned.
    PerformancePartnerDayDataPresenterInjector.injectErrorHandler(performancePartnerDayDataPresenter, rxErrorHandlerProvider.get());
    PerformancePartnerDayDataPresenterInjector.injectApplication(performancePartnerDayDataPresenter, applicationProvider.get());
    // The ImageLoader value feeds injectImageLoader and the AppManager value feeds injectAppManager.
    PerformancePartnerDayDataPresenterInjector.injectImageLoader(performancePartnerDayDataPresenter, imageLoaderProvider.get());
    PerformancePartnerDayDataPresenterInjector.injectAppManager(performancePartnerDayDataPresenter, mAppManagerProvider.get());
    return performancePartnerDayDataPresenter;
  }

  /**
   * Creates a factory around the given providers, matching the constructor exactly.
   */
  public static PerformancePartnerDayDataPresenterFactory create(
      Provider<PerformancePartnerDayDataModel> modelProvider,
      Provider<PerformancePartnerDayDataView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformancePartnerDayDataPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call produces a new presenter via newPresenter, using the stored providers.
   */
  @Override
  public PerformancePartnerDayDataPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
