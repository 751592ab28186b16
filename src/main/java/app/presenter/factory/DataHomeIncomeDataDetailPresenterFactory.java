package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.IncomeDetailView;
import app.mvp.contract.ProfileApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.DataHomeIncomeDataDetailPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds DataHomeIncomeDataDetailPresenter from six sources held in final fields. No other state
 * is kept, so one factory can be shared across requests.
 */
public final class DataHomeIncomeDataDetailPresenterFactory implements b_2<DataHomeIncomeDataDetailPresenter> {
  private final a_2<ProfileApi> modelProvider;

  private final a_2<IncomeDetailView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Stores references only and calls none of them. A null source is noticed only when get()
   * dereferences it.
   */
  public DataHomeIncomeDataDetailPresenterFactory(a_2<ProfileApi> modelProvider,
      a_2<IncomeDetailView> dataSourceProvider,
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
  public DataHomeIncomeDataDetailPresenter get() {
    // There is no caching. Each call returns a distinct presenter built from fresh values of all
    // six sources.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static DataHomeIncomeDataDetailPresenter provideInstance(
      a_2<ProfileApi> modelProvider, a_2<IncomeDetailView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    // The model is fetched before the view because of left-to-right argument evaluation. The
    // remaining values arrive after construction, so the constructor must not depend on them.
    DataHomeIncomeDataDetailPresenter instance =
        new DataHomeIncomeDataDetailPresenter(modelProvider.get(), dataSourceProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectAppManager(instance, rxErrorHandlerProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectErrorHandler(instance, appManagerProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static DataHomeIncomeDataDetailPresenterFactory create(
      a_2<ProfileApi> modelProvider, a_2<IncomeDetailView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    return new DataHomeIncomeDataDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
