/*
 * Assembles MachineDeliverRecordDetailPresenter objects. Six providers are held. Each get()
 * obtains a MachineDeliverRecordDetailContract and a MachineDeliverRecordDetailView for the
 * constructor, then fills four members through the static set methods of
 * MachineDeliverRecordDetailPresenter_MembersInjector. That injector is in this same package,
 * which is why it needs no import. This factory calls the injector's static setters directly, not
 * its injectMembers method, so the order of the set calls here is the one that applies when a
 * presenter is built this way.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import app.mvp.contract.MachineDeliverRecordDetailContract;
import app.mvp.contract.MachineDeliverRecordDetailView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MachineDeliverRecordDetailPresenterFactory implements Factory<MachineDeliverRecordDetailPresenter> {
  /**
   * Typed as the contract, so any implementation the provider returns can be passed to the
   * presenter's constructor.
   */
  private final Provider<MachineDeliverRecordDetailContract> modelProvider;

  private final Provider<MachineDeliverRecordDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineDeliverRecordDetailPresenterFactory(
      Provider<MachineDeliverRecordDetailContract> modelProvider,
      Provider<MachineDeliverRecordDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Stores the providers only; none is called and none is checked for null at this point.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineDeliverRecordDetailPresenter get() {
    // Returns a fresh presenter on each call and reads every provider again.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineDeliverRecordDetailPresenter createPresenter(
      Provider<MachineDeliverRecordDetailContract> modelProvider,
      Provider<MachineDeliverRecordDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is obtained before the view, because Java evaluates constructor arguments from
    // left to right.
    MachineDeliverRecordDetailPresenter instance = new MachineDeliverRecordDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // This order (error handler, Application, ImageLoader, AppManager) differs from injectMembers
    // in the injector, which sets the AppManager first; any setter whose work depends on another
    // member would see a different state.
    MachineDeliverRecordDetailPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineDeliverRecordDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    MachineDeliverRecordDetailPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MachineDeliverRecordDetailPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    // If any provider above throws, the partly built presenter is discarded and nothing is
    // returned.
    return instance;
  }

  /**
   * Static alternative to the constructor with the same parameter order.
   */
  public static MachineDeliverRecordDetailPresenterFactory create(
      Provider<MachineDeliverRecordDetailContract> modelProvider,
      Provider<MachineDeliverRecordDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineDeliverRecordDetailPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
