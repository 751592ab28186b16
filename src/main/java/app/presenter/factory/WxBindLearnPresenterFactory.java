package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.ConfigApi;
import app.mvp.contract.StatusView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter;
import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds WxBindLearnPresenter from six sources stored in final fields. It keeps nothing else, so a
 * single factory can serve repeated requests.
 */
public final class WxBindLearnPresenterFactory implements b_2<WxBindLearnPresenter> {
  private final a_2<ConfigApi> modelProvider;

  private final a_2<StatusView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Only assigns the sources. No value is fetched here, so a null source shows up as a
   * NullPointerException on the first get().
   */
  public WxBindLearnPresenterFactory(a_2<ConfigApi> modelProvider,
      a_2<StatusView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public WxBindLearnPresenter get() {
    // Every call builds a new presenter and asks all six sources again. Nothing is kept between
    // calls.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static WxBindLearnPresenter provideInstance(a_2<ConfigApi> modelProvider,
      a_2<StatusView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Arguments run left to right, so the model is fetched first. The four values injected
    // afterwards are absent while the constructor runs.
    WxBindLearnPresenter instance =
        new WxBindLearnPresenter(modelProvider.get(), dataSourceProvider.get());
    WxBindLearnPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WxBindLearnPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WxBindLearnPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    WxBindLearnPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static WxBindLearnPresenterFactory create(a_2<ConfigApi> modelProvider,
      a_2<StatusView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new WxBindLearnPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
