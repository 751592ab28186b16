package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.PasswordApi;
import app.mvp.contract.ShareView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds MerchantSearchPresenter from six sources kept in final fields. It holds no other state,
 * so one instance can serve any number of requests.
 */
public final class MerchantSearchPresenterFactory implements b_2<MerchantSearchPresenter> {
  private final a_2<PasswordApi> modelProvider;

  private final a_2<ShareView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Only stores the sources and fetches nothing, so a null source goes unnoticed until get()
   * throws a NullPointerException.
   */
  public MerchantSearchPresenterFactory(a_2<PasswordApi> modelProvider,
      a_2<ShareView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public MerchantSearchPresenter get() {
    // No caching: every call builds a new presenter and asks each source for a fresh value.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MerchantSearchPresenter provideInstance(a_2<PasswordApi> modelProvider,
      a_2<ShareView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // remaining values are set only after the constructor returns, so the constructor must not
    // read them.
    MerchantSearchPresenter instance =
        new MerchantSearchPresenter(modelProvider.get(), dataSourceProvider.get());
    MerchantSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MerchantSearchPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MerchantSearchPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static MerchantSearchPresenterFactory create(a_2<PasswordApi> modelProvider,
      a_2<ShareView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new MerchantSearchPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
