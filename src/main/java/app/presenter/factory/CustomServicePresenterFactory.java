package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.CategoryApi;
import app.mvp.contract.QAView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.CustomServicePresenter;
import com.evmelia.partner.tool.mvp.presenter.CustomServicePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Factory for CustomServicePresenter. Its dependencies stay as unresolved providers until get() is
 * called.
 */
public final class CustomServicePresenterFactory implements b_2<CustomServicePresenter> {
  private final a_2<CategoryApi> modelProvider;

  private final a_2<QAView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public CustomServicePresenterFactory(a_2<CategoryApi> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Only the references are saved; no lookup happens at this point.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * No instance is cached. Each call constructs a new presenter and fetches all dependencies
   * again.
   */
  @Override
  public CustomServicePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static CustomServicePresenterFactory create(a_2<CategoryApi> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new CustomServicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static CustomServicePresenter newInstance(a_2<CategoryApi> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Only the model and the view are available inside the constructor. The other four fields are
    // set after it finishes.
    CustomServicePresenter instance = new CustomServicePresenter(modelProvider.get(), viewProvider.get());
    CustomServicePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomServicePresenterInjector.injectApplication(instance, applicationProvider.get());
    CustomServicePresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    CustomServicePresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Nothing here checks for null before assigning. Each provider is invoked once per build.
    return instance;
  }
}
