/*
 * Builds MachineDeliverRecycleRecordPresenter objects from six stored providers. Each get() calls
 * the ActivityApi and MachineRecycleView providers for the constructor arguments. It then sets the
 * error handler, Application, ImageLoader and AppManager on the new presenter through
 * MachineDeliverRecycleRecordPresenterInjector. createPresenter carries the whole build and is
 * static, so callers can use it with their own providers as well as through get().
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecycleRecordPresenterInjector;
import app.mvp.contract.ActivityApi;
import app.mvp.contract.MachineRecycleView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MachineDeliverRecycleRecordPresenterFactory implements Factory<MachineDeliverRecycleRecordPresenter> {
  /**
   * Kept as a provider, so the ActivityApi is requested anew for every presenter the factory
   * builds.
   */
  private final Provider<ActivityApi> modelProvider;

  private final Provider<MachineRecycleView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineDeliverRecycleRecordPresenterFactory(Provider<ActivityApi> modelProvider,
      Provider<MachineRecycleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Assignments only; a null provider is not rejected here and fails at the first build instead.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineDeliverRecycleRecordPresenter get() {
    // No instance is reused: each call builds a new presenter and calls all six providers once.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineDeliverRecycleRecordPresenter createPresenter(
      Provider<ActivityApi> modelProvider, Provider<MachineRecycleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments are evaluated left to right, so the ActivityApi provider runs before
    // the view provider.
    MachineDeliverRecycleRecordPresenter instance = new MachineDeliverRecycleRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are set after construction, so the presenter's constructor runs before any of these
    // four values is in place.
    MachineDeliverRecycleRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if all six provider calls succeed; any exception before this point discards the
    // new presenter.
    return instance;
  }

  /**
   * Returns the same factory the constructor would, with the arguments in the same order.
   */
  public static MachineDeliverRecycleRecordPresenterFactory create(
      Provider<ActivityApi> modelProvider, Provider<MachineRecycleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineDeliverRecycleRecordPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
