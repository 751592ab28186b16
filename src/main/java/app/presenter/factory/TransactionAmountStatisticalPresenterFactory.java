package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.PosModel;
import app.mvp.contract.TransactionListView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Creates TransactionAmountStatisticalPresenter instances. Holding providers instead of values
 * defers every dependency lookup until a presenter is built.
 */
public final class TransactionAmountStatisticalPresenterFactory implements b_2<TransactionAmountStatisticalPresenter> {
  private final a_2<PosModel> modelProvider;

  private final a_2<TransactionListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public TransactionAmountStatisticalPresenterFactory(a_2<PosModel> modelProvider,
      a_2<TransactionListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // No provider is called during construction. The fields only keep the references.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns a new presenter on each call. Callers that need one shared instance must hold on to it
   * themselves.
   */
  @Override
  public TransactionAmountStatisticalPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static TransactionAmountStatisticalPresenterFactory create(
      a_2<PosModel> modelProvider, a_2<TransactionListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    return new TransactionAmountStatisticalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static TransactionAmountStatisticalPresenter newInstance(a_2<PosModel> modelProvider,
      a_2<TransactionListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Model and view are constructor arguments. The error handler, application and the other two
    // fields are injected only after construction, so the constructor must not use them.
    TransactionAmountStatisticalPresenter instance = new TransactionAmountStatisticalPresenter(modelProvider.get(), viewProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectApplication(instance, applicationProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Injected values are stored without null checks, and each provider is queried exactly once
    // for this instance.
    return instance;
  }
}
