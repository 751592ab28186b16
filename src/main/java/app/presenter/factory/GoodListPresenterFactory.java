/*
 * Creates GoodListPresenter objects. It takes a PayModel2 model and a GoodListView view from
 * providers for the constructor, then uses GoodListPresenter_MembersInjector to fill in the error
 * handler, application, image loader and app manager. The factory only stores providers; each
 * build pulls new values from them. get() and the static newInstance run the same construction
 * sequence and never reuse a previous presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.GoodListView;
import app.mvp.contract.PayModel2;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter;
import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class GoodListPresenterFactory implements Factory<GoodListPresenter> {
  /**
   * Provides the model handed to the presenter's constructor on each build.
   */
  private final Provider<PayModel2> modelProvider;

  private final Provider<GoodListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without validation. A null entry surfaces as a NullPointerException on
   * the first get().
   */
  public GoodListPresenterFactory(Provider<PayModel2> modelProvider,
      Provider<GoodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Forwards to newInstance, which queries all six providers once per call.
   */
  @Override
  public GoodListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static GoodListPresenterFactory create(Provider<PayModel2> modelProvider,
      Provider<GoodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static GoodListPresenter newInstance(Provider<PayModel2> modelProvider,
      Provider<GoodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fixed at construction. The remaining dependencies are only set
    // afterwards, so the presenter's constructor must not rely on them.
    GoodListPresenter instance = new GoodListPresenter(modelProvider.get(), viewProvider.get());
    // If one of these providers throws, the fields set before it stay assigned but the half-built
    // presenter is never returned.
    GoodListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GoodListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
