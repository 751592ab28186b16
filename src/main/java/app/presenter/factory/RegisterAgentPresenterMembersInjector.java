package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Static setters only. Each one writes a presenter field directly, so those fields must stay
 * public because the presenter is in another package.
 */
public final class RegisterAgentPresenterMembersInjector implements b_2<RegisterAgentPresenter> {
  public static void injectErrorHandler(RegisterAgentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterAgentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterAgentPresenter instance, d_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterAgentPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }
}
