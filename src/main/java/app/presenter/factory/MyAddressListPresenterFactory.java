package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.AddressListView;
import app.mvp.contract.BankModel;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Factory for MyAddressListPresenter. Its six providers are resolved only when a presenter is
 * actually built.
 */
public final class MyAddressListPresenterFactory implements b_2<MyAddressListPresenter> {
  private final a_2<BankModel> modelProvider;

  private final a_2<AddressListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public MyAddressListPresenterFactory(a_2<BankModel> modelProvider,
      a_2<AddressListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The constructor just stores the providers and triggers no lookups.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Every invocation constructs a separate presenter and repeats all six provider lookups, because
   * this class keeps no cached instance.
   */
  @Override
  public MyAddressListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MyAddressListPresenterFactory create(a_2<BankModel> modelProvider,
      a_2<AddressListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new MyAddressListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MyAddressListPresenter newInstance(a_2<BankModel> modelProvider,
      a_2<AddressListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The constructor takes only the model and the view. The remaining fields are injected after
    // it returns and stay unset while it runs.
    MyAddressListPresenter instance = new MyAddressListPresenter(modelProvider.get(), viewProvider.get());
    MyAddressListPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyAddressListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyAddressListPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyAddressListPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // No null checks are made on injected values. Each provider is called exactly once per
    // presenter.
    return instance;
  }
}
