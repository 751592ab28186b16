package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Static setters that each write one field directly into the presenter. They run after
 * construction, and a null argument leaves that field null.
 */
public final class DisplaceDetailPresenterMembersInjector implements b_2<DisplaceDetailPresenter> {
  public static void setRxErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(DisplaceDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(DisplaceDetailPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(DisplaceDetailPresenter instance, d_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
