/*
 * Builds WxBindLearnPresenter objects for the dependency graph from six providers. A ConfigApi and
 * a StatusView become the constructor arguments. An RxErrorHandler, Application, ImageLoader and
 * AppManager are then set through WxBindLearnPresenter_MembersInjector. get goes through the
 * static provideInstance so both routes match, and create wraps the constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.ConfigApi;
import app.mvp.contract.StatusView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter;
import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class WxBindLearnPresenterFactory implements Factory<WxBindLearnPresenter> {
  /**
   * Supplies the first constructor argument; it is read only at get time.
   */
  private final Provider<ConfigApi> modelProvider;

  private final Provider<StatusView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved; nothing is created until get.
   */
  public WxBindLearnPresenterFactory(Provider<ConfigApi> modelProvider,
      Provider<StatusView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WxBindLearnPresenter get() {
    // One new presenter per call, with every provider asked again; shared objects depend on the
    // providers' scope.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WxBindLearnPresenter provideInstance(Provider<ConfigApi> modelProvider,
      Provider<StatusView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view; the members injected below are still unset inside the
    // constructor.
    WxBindLearnPresenter instance =
        new WxBindLearnPresenter(modelProvider.get(), dataSourceProvider.get());
    // Sets the error handler via injectRxErrorHandler, then application, image loader and
    // AppManager. A failing provider ends the build without returning the instance.
    WxBindLearnPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WxBindLearnPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WxBindLearnPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WxBindLearnPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static WxBindLearnPresenterFactory create(Provider<ConfigApi> modelProvider,
      Provider<StatusView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WxBindLearnPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
