/*
 * Creates UpdatePresenter objects. Each one is constructed with a value from a Provider<LearnView>
 * as its model and a StrategyView as its view, then UpdatePresenter_MembersInjector sets the error
 * handler, application, image loader and app manager. The factory stores only providers and reads
 * each one once per build. get() and the static newInstance share this assembly path and produce a
 * new presenter each time.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.LearnView;
import app.mvp.contract.StrategyView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter;
import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  /**
   * Although typed LearnView, this provider's value is passed as the constructor's first argument,
   * in the model position.
   */
  private final Provider<LearnView> modelProvider;

  private final Provider<StrategyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchecked. A null provider surfaces as a NullPointerException during the
   * first build.
   */
  public UpdatePresenterFactory(Provider<LearnView> modelProvider,
      Provider<StrategyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Hands the stored providers to newInstance, so each call yields a distinct presenter.
   */
  @Override
  public UpdatePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static UpdatePresenterFactory create(Provider<LearnView> modelProvider,
      Provider<StrategyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdatePresenter newInstance(Provider<LearnView> modelProvider,
      Provider<StrategyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fixed by the constructor. If either provider throws, no further
    // dependency is fetched.
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), viewProvider.get());
    // The four fields are set only after construction and in this order, so the presenter's
    // constructor cannot rely on them.
    UpdatePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UpdatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UpdatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
