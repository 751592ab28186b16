package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.PerformancePartnerDayDataModel;
import app.mvp.contract.PerformancePartnerDayDataView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class PerformancePartnerDayDataPresenterFactory implements b_2<PerformancePartnerDayDataPresenter> {
  /**
   * Each dependency is a provider, resolved only when newPresenter runs, so every presenter gets
   * the providers' values at that moment.
   */
  private final a_2<PerformancePartnerDayDataModel> modelProvider;

  private final a_2<PerformancePartnerDayDataView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Only stores the providers. A null provider is not rejected here; it fails with a
   * NullPointerException when get() first calls it.
   */
  public PerformancePartnerDayDataPresenterFactory(
      a_2<PerformancePartnerDayDataModel> modelProvider,
      a_2<PerformancePartnerDayDataView> viewProvider,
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
   * Static build step shared by get(). The model and view go into the constructor and the
   * remaining four values are injected afterwards, with no null checks on what the providers
   * return.
   */
  public static PerformancePartnerDayDataPresenter newPresenter(
      a_2<PerformancePartnerDayDataModel> modelProvider,
      a_2<PerformancePartnerDayDataView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    PerformancePartnerDayDataPresenter performancePartnerDayDataPresenter = new PerformancePartnerDayDataPresenter(
        modelProvider.get(), viewProvider.get());
    // Injection runs after construction, so the presenter's constructor must not depend on these
    // members.
    PerformancePartnerDayDataPresenterInjector.injectErrorHandler(performancePartnerDayDataPresenter, rxErrorHandlerProvider.get());
    PerformancePartnerDayDataPresenterInjector.injectApplication(performancePartnerDayDataPresenter, applicationProvider.get());
    // The c_2 value feeds injectImageLoader and the d_2 value feeds injectAppManager.
    PerformancePartnerDayDataPresenterInjector.injectImageLoader(performancePartnerDayDataPresenter, imageLoaderProvider.get());
    PerformancePartnerDayDataPresenterInjector.injectAppManager(performancePartnerDayDataPresenter, mAppManagerProvider.get());
    return performancePartnerDayDataPresenter;
  }

  public static PerformancePartnerDayDataPresenterFactory create(
      a_2<PerformancePartnerDayDataModel> modelProvider,
      a_2<PerformancePartnerDayDataView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new PerformancePartnerDayDataPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a fresh presenter on every call. Two calls never share an instance.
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
