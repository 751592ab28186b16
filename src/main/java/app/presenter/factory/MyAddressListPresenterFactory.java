/*
 * Produces MyAddressListPresenter objects. Each one is constructed with a BankModel model and an
 * AddressListView view, then receives an error handler, application, image loader and app manager
 * through MyAddressListPresenter_MembersInjector. The factory keeps six providers and reads all of
 * them on every build. Both get() and the static newInstance end in the same assembly code, and a
 * new presenter is created each time.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.AddressListView;
import app.mvp.contract.BankModel;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MyAddressListPresenterFactory implements Factory<MyAddressListPresenter> {
  /**
   * Model source passed as the constructor's first argument.
   */
  private final Provider<BankModel> modelProvider;

  private final Provider<AddressListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given. Null checks are left to the first provider.get() call, which
   * would throw NullPointerException.
   */
  public MyAddressListPresenterFactory(Provider<BankModel> modelProvider,
      Provider<AddressListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds and returns a different presenter through newInstance.
   */
  @Override
  public MyAddressListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static MyAddressListPresenterFactory create(Provider<BankModel> modelProvider,
      Provider<AddressListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAddressListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyAddressListPresenter newInstance(Provider<BankModel> modelProvider,
      Provider<AddressListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction happens before member injection. If the model or view provider throws, no later
    // provider is consulted.
    MyAddressListPresenter instance = new MyAddressListPresenter(modelProvider.get(), viewProvider.get());
    // This presenter's injector names its error handler method injectRxErrorHandler. These four
    // fields are unset inside the presenter's constructor and are assigned only here, in this
    // order.
    MyAddressListPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyAddressListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyAddressListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAddressListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
