/*
 * Creates OrderDetailPresenter instances for the dependency graph from six providers. An
 * AccountApi and an OrderDetailView are handed to the constructor. An RxErrorHandler, Application,
 * ImageLoader and AppManager are then set through OrderDetailPresenter_MembersInjector. get and
 * the static provideInstance share one build path, and create offers a static way to make the
 * factory.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.AccountApi;
import app.mvp.contract.OrderDetailView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.OrderDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.OrderDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  /**
   * Source of the constructor's first argument; read only when a presenter is requested.
   */
  private final Provider<AccountApi> modelProvider;

  private final Provider<OrderDetailView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as passed; resolution waits until get.
   */
  public OrderDetailPresenterFactory(Provider<AccountApi> modelProvider,
      Provider<OrderDetailView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public OrderDetailPresenter get() {
    // Builds a separate presenter each time and asks every provider again; whether objects are
    // shared depends on provider scoping.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<AccountApi> modelProvider,
      Provider<OrderDetailView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view; the injected members are unavailable inside the
    // constructor.
    OrderDetailPresenter instance =
        new OrderDetailPresenter(modelProvider.get(), dataSourceProvider.get());
    // Injects in the order error handler, application, image loader, then the AppManager via
    // injectRepositoryManager. A provider failure aborts before the instance is returned.
    OrderDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameters and order as the constructor, which it simply calls.
   */
  public static OrderDetailPresenterFactory create(Provider<AccountApi> modelProvider,
      Provider<OrderDetailView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
