package app.presenter.factory;

import android.app.Application;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;

/**
 * Static setters that write straight into MachineDeliverRecordDetailPresenter fields. Since that
 * class is in another package, these fields must stay public for the assignments to compile.
 */
public final class MachineDeliverRecordDetailPresenter_MembersInjector implements MembersInjector<MachineDeliverRecordDetailPresenter> {

  public static void setImageLoader(MachineDeliverRecordDetailPresenter instance,
      AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setApplication(MachineDeliverRecordDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(MachineDeliverRecordDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(MachineDeliverRecordDetailPresenter instance,
      ImageLoader appManager) {
    instance.appManager = appManager;
  }
}
