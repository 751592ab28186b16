package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that each write one field directly into the presenter. They run after
 * construction, and a null argument leaves that field null.
 */
public final class DisplaceDetailPresenterMembersInjector implements MembersInjector<DisplaceDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> imageLoaderProvider;

  public DisplaceDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(DisplaceDetailPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
  }

  public static void setRxErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(DisplaceDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setAppManager(DisplaceDetailPresenter instance, ImageLoader appManager) {
    instance.mImageLoader = appManager;
  }

  public static void setImageLoader(DisplaceDetailPresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
