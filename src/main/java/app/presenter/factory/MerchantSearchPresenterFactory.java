/*
 * Produces MerchantSearchPresenter objects for the dependency graph from six providers. A
 * PasswordApi and a ShareView go to the constructor. The presenter then receives its
 * RxErrorHandler, Application, ImageLoader and AppManager through
 * MerchantSearchPresenter_MembersInjector. get delegates to the static provideInstance, so both
 * routes build identically, and create is a static shortcut for the constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.PasswordApi;
import app.mvp.contract.ShareView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MerchantSearchPresenterFactory implements Factory<MerchantSearchPresenter> {
  /**
   * Supplies the first constructor argument; it is read only when get runs.
   */
  private final Provider<PasswordApi> modelProvider;

  private final Provider<ShareView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just records the providers; nothing is resolved until a presenter is built.
   */
  public MerchantSearchPresenterFactory(Provider<PasswordApi> modelProvider,
      Provider<ShareView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MerchantSearchPresenter get() {
    // Every call constructs a new presenter and re-queries all six providers; whether injected
    // objects repeat across calls depends on the providers.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MerchantSearchPresenter provideInstance(Provider<PasswordApi> modelProvider,
      Provider<ShareView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives the model, then the view; the fields set below are still empty
    // during construction.
    MerchantSearchPresenter instance =
        new MerchantSearchPresenter(modelProvider.get(), dataSourceProvider.get());
    // Sets the error handler via injectRxErrorHandler, then application, image loader and
    // AppManager. A throwing provider ends the build without returning the instance.
    MerchantSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MerchantSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MerchantSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor taking the same six providers in the same order.
   */
  public static MerchantSearchPresenterFactory create(Provider<PasswordApi> modelProvider,
      Provider<ShareView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantSearchPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
