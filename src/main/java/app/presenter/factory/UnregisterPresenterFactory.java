/*
 * Builds UnregisterPresenter objects. It passes a MessageApi model and a TimeSelectView view into
 * the constructor, then sets the error handler, application, image loader and app manager through
 * UnregisterPresenter_MembersInjector. The factory holds six providers and asks each for a value
 * once per build. get() and the static newInstance follow the same path, and neither keeps or
 * reuses an earlier presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.MessageApi;
import app.mvp.contract.TimeSelectView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.UnregisterPresenter;
import com.evmelia.partner.tool.mvp.presenter.UnregisterPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class UnregisterPresenterFactory implements Factory<UnregisterPresenter> {
  /**
   * Provider of the model passed to the constructor.
   */
  private final Provider<MessageApi> modelProvider;

  private final Provider<TimeSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers as given, with no null checks. A null one fails at the first get().
   */
  public UnregisterPresenterFactory(Provider<MessageApi> modelProvider,
      Provider<TimeSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Each call delegates to newInstance and returns a new presenter.
   */
  @Override
  public UnregisterPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static UnregisterPresenterFactory create(Provider<MessageApi> modelProvider,
      Provider<TimeSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnregisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UnregisterPresenter newInstance(Provider<MessageApi> modelProvider,
      Provider<TimeSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction with model and view comes before all member injection. A throwing provider here
    // prevents any field from being set.
    UnregisterPresenter instance = new UnregisterPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set through injectRxErrorHandler, followed by the other three fields in
    // this fixed order. If a provider throws, the presenter is never returned.
    UnregisterPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    UnregisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UnregisterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnregisterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
