/*
 * Builds LessonArticlePresenter instances from six stored providers. A RecycleOrderModel and a
 * RecycleOrderView feed the constructor. An RxErrorHandler, Application, ImageLoader and
 * AppManager are set afterwards through LessonArticlePresenter_MembersInjector. Both get and the
 * static provideInstance go through one build routine, and create is the static counterpart of the
 * constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.RecycleOrderModel;
import app.mvp.contract.RecycleOrderView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter;
import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class LessonArticlePresenterFactory implements Factory<LessonArticlePresenter> {
  /**
   * Provides the constructor's first argument; providers here are resolved lazily, at get time.
   */
  private final Provider<RecycleOrderModel> modelProvider;

  private final Provider<RecycleOrderView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only, so building the factory creates no dependency.
   */
  public LessonArticlePresenterFactory(Provider<RecycleOrderModel> modelProvider,
      Provider<RecycleOrderView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LessonArticlePresenter get() {
    // Each request yields a distinct presenter and asks every provider again; shared instances
    // depend on how the providers are scoped.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LessonArticlePresenter provideInstance(Provider<RecycleOrderModel> modelProvider,
      Provider<RecycleOrderView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view; the members injected below are not yet available
    // inside the constructor.
    LessonArticlePresenter instance =
        new LessonArticlePresenter(modelProvider.get(), dataSourceProvider.get());
    // Injection runs error handler, application, image loader, then the AppManager via
    // injectRepositoryManager. If a provider throws, the partly built object is discarded.
    LessonArticlePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LessonArticlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LessonArticlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LessonArticlePresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static LessonArticlePresenterFactory create(Provider<RecycleOrderModel> modelProvider,
      Provider<RecycleOrderView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LessonArticlePresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
