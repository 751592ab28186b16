package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.BannerView;
import app.mvp.contract.PartnerApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.SplashPresenter;
import com.evmelia.partner.tool.mvp.presenter.SplashPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Produces SplashPresenter instances from six providers. Resolution happens per build, not when
 * the factory is created.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
  private final a_2<PartnerApi> modelProvider;

  private final a_2<BannerView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public SplashPresenterFactory(a_2<PartnerApi> modelProvider,
      a_2<BannerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The providers are stored as given, and none is invoked yet.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * No caching happens here. Two calls give two separate presenters, each with freshly resolved
   * dependencies.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SplashPresenterFactory create(a_2<PartnerApi> modelProvider,
      a_2<BannerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SplashPresenter newInstance(a_2<PartnerApi> modelProvider,
      a_2<BannerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Constructor arguments are limited to the model and the view. The other members are injected
    // afterwards, so the constructor body must not depend on them.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    // Provider results are passed through unchecked. Each provider is called exactly once for this
    // presenter.
    return instance;
  }
}
