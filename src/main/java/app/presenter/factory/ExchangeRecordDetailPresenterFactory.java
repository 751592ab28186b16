package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.ExchangeRecordApi;
import app.mvp.contract.ExchangeRecordDetailView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds ExchangeRecordDetailPresenter from six sources kept in final fields. No other state is
 * held, so a single instance can serve repeated requests.
 */
public final class ExchangeRecordDetailPresenterFactory implements b_2<ExchangeRecordDetailPresenter> {
  private final a_2<ExchangeRecordApi> modelProvider;

  private final a_2<ExchangeRecordDetailView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Only records the sources and fetches none of them. A null source surfaces as a
   * NullPointerException on the first get(), not at construction.
   */
  public ExchangeRecordDetailPresenterFactory(a_2<ExchangeRecordApi> modelProvider,
      a_2<ExchangeRecordDetailView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ExchangeRecordDetailPresenter get() {
    // There is no caching. Every call returns a separate presenter built from fresh values of each
    // source.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static ExchangeRecordDetailPresenter provideInstance(
      a_2<ExchangeRecordApi> modelProvider,
      a_2<ExchangeRecordDetailView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    // The model is fetched before the view because of left-to-right argument evaluation. The four
    // injected values are set after construction, so the constructor must not rely on them.
    ExchangeRecordDetailPresenter instance =
        new ExchangeRecordDetailPresenter(modelProvider.get(), dataSourceProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ExchangeRecordDetailPresenterFactory create(
      a_2<ExchangeRecordApi> modelProvider,
      a_2<ExchangeRecordDetailView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    return new ExchangeRecordDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
