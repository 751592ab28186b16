package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.BankListView;
import app.mvp.contract.BankTransferApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter;
import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds BankNameListPresenter from six sources held in final fields. Nothing else is kept, so one
 * factory can handle any number of requests.
 */
public final class BankNameListPresenterFactory implements b_2<BankNameListPresenter> {
  private final a_2<BankTransferApi> modelProvider;

  private final a_2<BankListView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Keeps references only and fetches nothing. A null source goes unnoticed until get() throws a
   * NullPointerException.
   */
  public BankNameListPresenterFactory(a_2<BankTransferApi> modelProvider,
      a_2<BankListView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public BankNameListPresenter get() {
    // Each call produces a new presenter and asks every source again. No instance is reused.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static BankNameListPresenter provideInstance(a_2<BankTransferApi> modelProvider,
      a_2<BankListView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view. The fields
    // injected below remain unset while the constructor runs.
    BankNameListPresenter instance =
        new BankNameListPresenter(modelProvider.get(), dataSourceProvider.get());
    BankNameListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BankNameListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BankNameListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BankNameListPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static BankNameListPresenterFactory create(a_2<BankTransferApi> modelProvider,
      a_2<BankListView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new BankNameListPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
