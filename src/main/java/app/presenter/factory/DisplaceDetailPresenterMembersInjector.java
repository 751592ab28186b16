/*
 * Fills four fields of an already constructed DisplaceDetailPresenter: its RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers reads each provider once and passes the
 * value to a static setter. Code that already holds the values can call the setters on their own.
 * The presenter is not created here, so its constructor arguments come from elsewhere.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DisplaceDetailPresenterMembersInjector implements MembersInjector<DisplaceDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored; none is read until injectMembers runs.
   */
  public DisplaceDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(DisplaceDetailPresenter instance) {
    // Each call reads the providers again and overwrites whatever the fields held before. The
    // order is error handler, application, image loader, then AppManager.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null value is stored as is; the other three
   * setters behave the same way.
   */
  public static void setRxErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(DisplaceDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(DisplaceDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(DisplaceDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
