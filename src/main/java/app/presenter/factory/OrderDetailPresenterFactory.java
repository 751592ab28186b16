package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.AccountApi;
import app.mvp.contract.OrderDetailView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.OrderDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.OrderDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds OrderDetailPresenter from six sources kept in final fields. Nothing else is stored, so
 * one instance can serve all requests.
 */
public final class OrderDetailPresenterFactory implements b_2<OrderDetailPresenter> {
  private final a_2<AccountApi> modelProvider;

  private final a_2<OrderDetailView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Assigns the sources and fetches nothing. A null source is caught only when get() uses it and
   * throws a NullPointerException.
   */
  public OrderDetailPresenterFactory(a_2<AccountApi> modelProvider,
      a_2<OrderDetailView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // No caching: each call produces a distinct presenter from fresh source values.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static OrderDetailPresenter provideInstance(a_2<AccountApi> modelProvider,
      a_2<OrderDetailView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The model is obtained before the view because of Java's left-to-right argument order. Fields
    // injected next are still unset during construction, so the constructor must not read them.
    OrderDetailPresenter instance =
        new OrderDetailPresenter(modelProvider.get(), dataSourceProvider.get());
    OrderDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OrderDetailPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static OrderDetailPresenterFactory create(a_2<AccountApi> modelProvider,
      a_2<OrderDetailView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new OrderDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
