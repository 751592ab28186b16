/*
 * Creates SplashPresenter objects. Each one is constructed with a PartnerApi model and a
 * BannerView view, then SplashPresenter_MembersInjector sets the error handler, application and
 * image loader, and injectRepositoryManager sets the AppManager. The six providers are stored at
 * factory creation and queried again on every build. get() and the static newInstance share one
 * assembly path, so both produce presenters wired the same way.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.BannerView;
import app.mvp.contract.PartnerApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.SplashPresenter;
import com.evmelia.partner.tool.mvp.presenter.SplashPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Provides the model passed first to the presenter's constructor.
   */
  private final Provider<PartnerApi> modelProvider;

  private final Provider<BannerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers exactly as passed. A null provider is only detected as a
   * NullPointerException during a build.
   */
  public SplashPresenterFactory(Provider<PartnerApi> modelProvider,
      Provider<BannerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to newInstance, which constructs a new presenter on every call.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SplashPresenterFactory create(Provider<PartnerApi> modelProvider,
      Provider<BannerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SplashPresenter newInstance(Provider<PartnerApi> modelProvider,
      Provider<BannerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are injected through the constructor before any field is set. If either
    // provider throws, no field injection happens.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager value goes to a method named injectRepositoryManager, so its parameter type
    // must match AppManager for this call to compile.
    SplashPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }
}
