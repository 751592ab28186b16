package app.presenter.factory;

import android.app.Application;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that write straight into MachineDeliverRecordDetailPresenter fields. Since that
 * class is in another package, these fields must stay public for the assignments to compile.
 */
public final class MachineDeliverRecordDetailPresenter_MembersInjector implements MembersInjector<MachineDeliverRecordDetailPresenter> {
  private final Provider<AppManager> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> appManagerProvider;

  public MachineDeliverRecordDetailPresenter_MembersInjector(Provider<AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> appManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MachineDeliverRecordDetailPresenter instance) {
    setImageLoader(instance, imageLoaderProvider.get());
    setApplication(instance, applicationProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  public static void setImageLoader(MachineDeliverRecordDetailPresenter instance,
      AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void setApplication(MachineDeliverRecordDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void setErrorHandler(MachineDeliverRecordDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setAppManager(MachineDeliverRecordDetailPresenter instance,
      ImageLoader appManager) {
    instance.mImageLoader = appManager;
  }
}
