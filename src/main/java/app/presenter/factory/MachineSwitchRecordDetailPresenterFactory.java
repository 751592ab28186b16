/*
 * Turns six providers into MachineSwitchRecordDetailPresenter objects. The constructor and create
 * only record the providers. get() passes them to the static createPresenter, which reads a
 * RewardApi and a MachineSwitchDetailView for the presenter's constructor. It then sets the four
 * remaining members one by one with MachineSwitchRecordDetailPresenterInjector. Every build calls
 * every provider again, so the factory shares nothing between presenters unless its providers do.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordDetailPresenterInjector;
import app.mvp.contract.MachineSwitchDetailView;
import app.mvp.contract.RewardApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MachineSwitchRecordDetailPresenterFactory implements Factory<MachineSwitchRecordDetailPresenter> {
  /**
   * Stored as a provider, so a provider that creates objects gives each presenter its own
   * RewardApi.
   */
  private final Provider<RewardApi> modelProvider;

  private final Provider<MachineSwitchDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineSwitchRecordDetailPresenterFactory(Provider<RewardApi> modelProvider,
      Provider<MachineSwitchDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Nothing is called or validated during construction; problems with a provider appear only
    // when get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineSwitchRecordDetailPresenter get() {
    // Each call creates a separate presenter; for example, three calls make three presenters and
    // eighteen provider reads.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineSwitchRecordDetailPresenter createPresenter(
      Provider<RewardApi> modelProvider, Provider<MachineSwitchDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The RewardApi provider runs before the view provider, because Java evaluates arguments from
    // left to right.
    MachineSwitchRecordDetailPresenter instance = new MachineSwitchRecordDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after construction, in the order error handler, Application, ImageLoader,
    // AppManager; if one throws, the presenter is never returned.
    MachineSwitchRecordDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSwitchRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    MachineSwitchRecordDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MachineSwitchRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; only the way the factory is obtained differs.
   */
  public static MachineSwitchRecordDetailPresenterFactory create(
      Provider<RewardApi> modelProvider, Provider<MachineSwitchDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineSwitchRecordDetailPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
