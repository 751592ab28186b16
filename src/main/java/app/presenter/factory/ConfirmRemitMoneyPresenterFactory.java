/*
 * Produces ConfirmRemitMoneyPresenter objects. The factory keeps providers for an
 * ExchangeRecordModel2, an ExchangeRecordView and four shared services. Each get() reads all six
 * providers: the model and view become constructor arguments, and the remaining four are applied
 * afterwards through the static methods of ConfirmRemitMoneyPresenterInjector. createPresenter is
 * static, so a caller that already holds the providers can build a presenter without creating a
 * factory, and get() simply forwards its stored providers to it.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.ConfirmRemitMoneyPresenter;
import com.evmelia.partner.tool.mvp.presenter.ConfirmRemitMoneyPresenterInjector;
import app.mvp.contract.ExchangeRecordModel2;
import app.mvp.contract.ExchangeRecordView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ConfirmRemitMoneyPresenterFactory implements Factory<ConfirmRemitMoneyPresenter> {
  /**
   * Read once per build, not once per factory, so a provider that returns new objects gives each
   * presenter its own model.
   */
  private final Provider<ExchangeRecordModel2> modelProvider;

  private final Provider<ExchangeRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmRemitMoneyPresenterFactory(Provider<ExchangeRecordModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No arguments are checked here; a null provider fails later, at the first get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConfirmRemitMoneyPresenter get() {
    // No caching: each call constructs and returns a distinct presenter.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ConfirmRemitMoneyPresenter createPresenter(
      Provider<ExchangeRecordModel2> modelProvider, Provider<ExchangeRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is obtained before the view, because Java evaluates constructor arguments from
    // left to right.
    ConfirmRemitMoneyPresenter instance = new ConfirmRemitMoneyPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are set in the order error handler, Application, ImageLoader, AppManager, after
    // construction; if one provider throws, the presenter is dropped and never returned.
    ConfirmRemitMoneyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmRemitMoneyPresenterInjector.injectApplication(instance, applicationProvider.get());
    ConfirmRemitMoneyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConfirmRemitMoneyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ConfirmRemitMoneyPresenterFactory create(
      Provider<ExchangeRecordModel2> modelProvider, Provider<ExchangeRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Gives the same result as the constructor, with the arguments passed in the same order.
    return new ConfirmRemitMoneyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
