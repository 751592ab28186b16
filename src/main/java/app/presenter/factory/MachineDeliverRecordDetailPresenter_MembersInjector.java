/*
 * Fills four members of an existing MachineDeliverRecordDetailPresenter. It can do this from
 * stored providers through injectMembers, or from plain values through the static set methods,
 * which callers such as the presenter factory in this package use directly. Each setter writes
 * straight into a presenter field, so those fields must be visible to this package.
 */
package app.presenter.factory;

import android.app.Application;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MachineDeliverRecordDetailPresenter_MembersInjector implements MembersInjector<MachineDeliverRecordDetailPresenter> {
  /**
   * Each provider is called once per injectMembers call, so injecting two presenters reads it
   * twice.
   */
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MachineDeliverRecordDetailPresenter_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(MachineDeliverRecordDetailPresenter instance) {
    // Sets the AppManager first, then Application, error handler and ImageLoader; a provider that
    // throws leaves the earlier members set and the later ones untouched.
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
  }

  public static void setAppManager(MachineDeliverRecordDetailPresenter instance,
      AppManager appManager) {
    // Plain field write with no check: a null is stored as given, and a later call replaces any
    // earlier value.
    instance.mAppManager = appManager;
  }

  public static void setApplication(MachineDeliverRecordDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void setErrorHandler(MachineDeliverRecordDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setImageLoader(MachineDeliverRecordDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
