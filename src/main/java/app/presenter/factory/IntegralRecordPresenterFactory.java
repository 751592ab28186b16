package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.IntegralRecordView;
import app.mvp.contract.QueryApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.IntegralRecordPresenter;
import com.evmelia.partner.tool.mvp.presenter.IntegralRecordPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class IntegralRecordPresenterFactory implements b_2<IntegralRecordPresenter> {
  /**
   * Every dependency is kept as a provider rather than a value, so nothing is resolved until get()
   * runs.
   */
  private final a_2<QueryApi> modelProvider;

  private final a_2<IntegralRecordView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> mManagerProvider;

  private final a_2<d_2> mRepositoryManagerProvider;

  /**
   * Only stores the six providers. A null provider is not caught here and fails with a
   * NullPointerException on the first get().
   */
  public IntegralRecordPresenterFactory(
      a_2<QueryApi> modelProvider,
      a_2<IntegralRecordView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mManagerProvider = mManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Builds one presenter from the values the providers return now. Those values are passed on
   * without null checks.
   */
  public static IntegralRecordPresenter newPresenter(
      a_2<QueryApi> modelProvider,
      a_2<IntegralRecordView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    IntegralRecordPresenter integralRecordPresenter = new IntegralRecordPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Members are injected only after the constructor returns, so the presenter's constructor must
    // not use the error handler, application or managers.
    IntegralRecordPresenter_MembersInjector.injectErrorHandler(integralRecordPresenter, errorHandlerProvider.get());
    IntegralRecordPresenter_MembersInjector.injectApplication(integralRecordPresenter, applicationProvider.get());
    // The c_2 value feeds injectAppManager and the d_2 value feeds injectRepositoryManager.
    IntegralRecordPresenter_MembersInjector.injectAppManager(integralRecordPresenter, mManagerProvider.get());
    IntegralRecordPresenter_MembersInjector.injectRepositoryManager(integralRecordPresenter, mRepositoryManagerProvider.get());
    return integralRecordPresenter;
  }

  public static IntegralRecordPresenterFactory create(
      a_2<QueryApi> modelProvider,
      a_2<IntegralRecordView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    return new IntegralRecordPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }

  /**
   * Every call constructs a new presenter and calls get() once on each provider.
   */
  @Override
  public IntegralRecordPresenter get() {
    return newPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }
}
