/*
 * Produces DataHomeIncomeDataDetailPresenter instances for the dependency graph from six stored
 * providers. A ProfileApi and an IncomeDetailView go to the presenter's constructor. An
 * RxErrorHandler, Application, ImageLoader and AppManager are then written onto the finished
 * object through DataHomeIncomeDataDetailPresenterInjector. get and the static provideInstance
 * share one build path, and create wraps the constructor for callers that prefer a static method.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.IncomeDetailView;
import app.mvp.contract.ProfileApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.DataHomeIncomeDataDetailPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class DataHomeIncomeDataDetailPresenterFactory implements Factory<DataHomeIncomeDataDetailPresenter> {
  /**
   * Provides the constructor's first argument; none of the six providers is queried before get.
   */
  private final Provider<ProfileApi> modelProvider;

  private final Provider<IncomeDetailView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers as given; resolving them is deferred to each get call.
   */
  public DataHomeIncomeDataDetailPresenterFactory(Provider<ProfileApi> modelProvider,
      Provider<IncomeDetailView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DataHomeIncomeDataDetailPresenter get() {
    // A fresh presenter is made per call, and every provider is asked again; sharing of the
    // injected objects across calls rests on how those providers are scoped.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DataHomeIncomeDataDetailPresenter provideInstance(
      Provider<ProfileApi> modelProvider, Provider<IncomeDetailView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first, model before view; the members set below are still
    // unset during construction.
    DataHomeIncomeDataDetailPresenter instance =
        new DataHomeIncomeDataDetailPresenter(modelProvider.get(), dataSourceProvider.get());
    // Injection order is error handler, application, image loader, AppManager. A provider that
    // throws here aborts the build, and the partly filled presenter is never returned.
    DataHomeIncomeDataDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataHomeIncomeDataDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that takes the same six providers in the same order.
   */
  public static DataHomeIncomeDataDetailPresenterFactory create(
      Provider<ProfileApi> modelProvider, Provider<IncomeDetailView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataHomeIncomeDataDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
