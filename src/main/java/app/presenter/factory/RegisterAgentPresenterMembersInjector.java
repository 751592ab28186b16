package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Static setters only. Each one writes a presenter field directly, so those fields must stay
 * public because the presenter is in another package.
 */
public final class RegisterAgentPresenterMembersInjector implements MembersInjector<RegisterAgentPresenter> {
  public static void injectErrorHandler(RegisterAgentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterAgentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterAgentPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterAgentPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }
}
