package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineReceivePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Each static setter assigns one presenter field with no checks. Those fields must remain public
 * because the presenter lives in a different package.
 */
public final class MachineReceivePresenterMembersInjector implements MembersInjector<MachineReceivePresenter> {
  public static void injectErrorHandler(MachineReceivePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MachineReceivePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MachineReceivePresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MachineReceivePresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }
}
