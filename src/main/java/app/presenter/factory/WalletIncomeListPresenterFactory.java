/*
 * Creates WalletIncomeListPresenter objects on demand. The factory keeps six providers. On each
 * get(), the static createPresenter calls them in turn: the ReportModel and the IncomeListView go
 * into the constructor, and the other four values are set through
 * WalletIncomeListPresenter_MembersInjector. Since the factory holds providers and no built
 * objects, whether presenters share a report model or a view is decided entirely by how those
 * providers are set up.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.WalletIncomeListPresenter;
import com.evmelia.partner.tool.mvp.presenter.WalletIncomeListPresenter_MembersInjector;
import app.mvp.contract.IncomeListView;
import app.mvp.contract.ReportModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Factory for WalletIncomeListPresenter. ReportModel and IncomeListView reach the constructor; the
 * error handler, Application, ImageLoader and AppManager are assigned afterwards.
 */
public final class WalletIncomeListPresenterFactory implements Factory<WalletIncomeListPresenter> {
  /**
   * Read per build, so the ReportModel is not fixed when the factory is created.
   */
  private final Provider<ReportModel> modelProvider;

  private final Provider<IncomeListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletIncomeListPresenterFactory(Provider<ReportModel> modelProvider,
      Provider<IncomeListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores references without checking them; a null provider surfaces only as an exception at
    // the first get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WalletIncomeListPresenter get() {
    // Each call builds and returns a separate presenter, reading all six providers once.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletIncomeListPresenter createPresenter(Provider<ReportModel> modelProvider,
      Provider<IncomeListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The ReportModel provider is called before the view provider, because Java evaluates
    // arguments from left to right.
    WalletIncomeListPresenter instance = new WalletIncomeListPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set through injectRxErrorHandler, and this happens after construction,
    // so the constructor body runs before this member is set.
    WalletIncomeListPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run; an exception from any provider discards the
    // presenter.
    return instance;
  }

  /**
   * Returns the same factory as calling the constructor with these arguments.
   */
  public static WalletIncomeListPresenterFactory create(Provider<ReportModel> modelProvider,
      Provider<IncomeListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
