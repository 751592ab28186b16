/*
 * Produces StrategyPresenter instances from six stored providers. A TransferApi and a
 * StrategyListView feed the constructor. An RxErrorHandler, Application, ImageLoader and
 * AppManager are set after construction through StrategyPresenter_MembersInjector. get delegates
 * to the static provideInstance, keeping one build routine, and create is the constructor's static
 * counterpart.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.StrategyListView;
import app.mvp.contract.TransferApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.StrategyPresenter;
import com.evmelia.partner.tool.mvp.presenter.StrategyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class StrategyPresenterFactory implements Factory<StrategyPresenter> {
  /**
   * Provides the first constructor argument; no provider is read before get.
   */
  private final Provider<TransferApi> modelProvider;

  private final Provider<StrategyListView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without resolving any of them.
   */
  public StrategyPresenterFactory(Provider<TransferApi> modelProvider,
      Provider<StrategyListView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public StrategyPresenter get() {
    // Creates a fresh presenter on every call and re-queries each provider; whether the same
    // objects recur depends on their scoping.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StrategyPresenter provideInstance(Provider<TransferApi> modelProvider,
      Provider<StrategyListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model before view for the constructor; the four injected members are not yet set during
    // construction.
    StrategyPresenter instance =
        new StrategyPresenter(modelProvider.get(), dataSourceProvider.get());
    // Error handler, application, image loader, then the AppManager via injectRepositoryManager. A
    // provider that throws stops the build before return.
    StrategyPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StrategyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StrategyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StrategyPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; same arguments, same order.
   */
  public static StrategyPresenterFactory create(Provider<TransferApi> modelProvider,
      Provider<StrategyListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StrategyPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
