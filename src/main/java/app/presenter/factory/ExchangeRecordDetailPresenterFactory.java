/*
 * Creates ExchangeRecordDetailPresenter objects for the dependency graph from six providers. An
 * ExchangeRecordApi and an ExchangeRecordDetailView are passed to the constructor. The error
 * handler, application, image loader and AppManager are then injected through
 * ExchangeRecordDetailPresenterMembersInjector. get forwards to the static provideInstance, which
 * keeps the build steps in one place, and create is a static alternative to the constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.ExchangeRecordApi;
import app.mvp.contract.ExchangeRecordDetailView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class ExchangeRecordDetailPresenterFactory implements Factory<ExchangeRecordDetailPresenter> {
  /**
   * Source of the constructor's first argument; it is not queried until a presenter is requested.
   */
  private final Provider<ExchangeRecordApi> modelProvider;

  private final Provider<ExchangeRecordDetailView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; no dependency object exists until get is called.
   */
  public ExchangeRecordDetailPresenterFactory(Provider<ExchangeRecordApi> modelProvider,
      Provider<ExchangeRecordDetailView> dataSourceProvider,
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
  public ExchangeRecordDetailPresenter get() {
    // Returns a new presenter on every call and queries all six providers each time; whether the
    // same objects come back depends on the providers.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ExchangeRecordDetailPresenter provideInstance(
      Provider<ExchangeRecordApi> modelProvider,
      Provider<ExchangeRecordDetailView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view are fetched in that order for the constructor; the four injected members are
    // still unset while it runs.
    ExchangeRecordDetailPresenter instance =
        new ExchangeRecordDetailPresenter(modelProvider.get(), dataSourceProvider.get());
   // The remaining four dependencies are set after construction in a fixed order. A provider
   // failure at any step stops the build before the instance is returned.
   ExchangeRecordDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
   ExchangeRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same arguments as the constructor, in the same order; it only wraps them.
   */
  public static ExchangeRecordDetailPresenterFactory create(
      Provider<ExchangeRecordApi> modelProvider,
      Provider<ExchangeRecordDetailView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExchangeRecordDetailPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
