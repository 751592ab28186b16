package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineReceivePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Each static setter assigns one presenter field with no checks. Those fields must remain public
 * because the presenter lives in a different package.
 */
public final class MachineReceivePresenterMembersInjector implements b_2<MachineReceivePresenter> {
  public static void injectErrorHandler(MachineReceivePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MachineReceivePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MachineReceivePresenter instance, d_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MachineReceivePresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }
}
