package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Static setters that each write one field directly into the presenter. They run after
 * construction, and a null argument leaves that field null.
 */
public final class DisplaceDetailPresenterMembersInjector implements MembersInjector<DisplaceDetailPresenter> {
  public static void setRxErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(DisplaceDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(DisplaceDetailPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(DisplaceDetailPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
