/*
 * Builds BankNameListPresenter objects for the dependency graph from six providers held by the
 * factory. The first two providers supply the constructor arguments, a BankTransferApi and a
 * BankListView. The other four values are set on the new presenter afterwards through
 * BankNameListPresenter_MembersInjector. get delegates to the static provideInstance, so both
 * paths build the presenter the same way, and create is a static shortcut for the constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.BankListView;
import app.mvp.contract.BankTransferApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter;
import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class BankNameListPresenterFactory implements Factory<BankNameListPresenter> {
  /**
   * Supplies the first constructor argument; like every provider here, it is not read until get
   * runs.
   */
  private final Provider<BankTransferApi> modelProvider;

  private final Provider<BankListView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so no dependency is created when the factory itself is built.
   */
  public BankNameListPresenterFactory(Provider<BankTransferApi> modelProvider,
      Provider<BankListView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public BankNameListPresenter get() {
    // Each call builds a new presenter and asks all six providers again; whether the injected
    // objects are shared between calls depends on those providers.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BankNameListPresenter provideInstance(Provider<BankTransferApi> modelProvider,
      Provider<BankListView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor takes the model, then the view; the four injected members are not yet set
    // while it runs, so the constructor cannot rely on them.
    BankNameListPresenter instance =
        new BankNameListPresenter(modelProvider.get(), dataSourceProvider.get());
    // Members are set in this order: error handler, application, image loader, then the AppManager
    // through injectRepositoryManager. If any provider throws, the partly built instance is
    // dropped and nothing is returned.
    BankNameListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BankNameListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BankNameListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankNameListPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order; it resolves nothing.
   */
  public static BankNameListPresenterFactory create(Provider<BankTransferApi> modelProvider,
      Provider<BankListView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankNameListPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
