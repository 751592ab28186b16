/*
 * Builds CustomServicePresenter objects: a CategoryApi model and a QAView view go into the
 * constructor, then the error handler, application, image loader and app manager are set through
 * CustomServicePresenterInjector. The six providers are captured once when the factory is created.
 * get() and the static newInstance share one assembly path, so both wire a presenter the same way.
 * Nothing is cached here, so each request builds a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.CategoryApi;
import app.mvp.contract.QAView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.CustomServicePresenter;
import com.evmelia.partner.tool.mvp.presenter.CustomServicePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class CustomServicePresenterFactory implements Factory<CustomServicePresenter> {
  /**
   * Supplies the constructor's first argument. Like the other five providers, it is read only when
   * a presenter is built, never when the factory is created.
   */
  private final Provider<CategoryApi> modelProvider;

  private final Provider<QAView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up later, as a
   * NullPointerException when get() first uses it.
   */
  public CustomServicePresenterFactory(Provider<CategoryApi> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Hands the stored providers to newInstance. Each call asks every provider again and returns a
   * distinct presenter.
   */
  @Override
  public CustomServicePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static CustomServicePresenterFactory create(Provider<CategoryApi> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomServicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CustomServicePresenter newInstance(Provider<CategoryApi> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are passed through the constructor, so they exist before any member below is
    // set. If either provider throws, nothing is injected and no presenter is returned.
    CustomServicePresenter instance = new CustomServicePresenter(modelProvider.get(), viewProvider.get());
    // The other four dependencies are set only after construction, so the presenter's constructor
    // cannot use them yet.
    CustomServicePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomServicePresenterInjector.injectApplication(instance, applicationProvider.get());
    CustomServicePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CustomServicePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
