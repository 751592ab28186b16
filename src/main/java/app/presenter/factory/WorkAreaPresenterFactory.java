/*
 * Builds WorkAreaPresenter objects as a Dagger Factory from six stored providers. create or the
 * constructor keeps the providers. get() calls newPresenter, which first pulls the
 * WorkAreaContract and WorkAreaView values into locals and passes them to the presenter
 * constructor. It then injects the error handler, Application, ImageLoader and AppManager through
 * WorkAreaPresenterMembersInjector. No presenter is retained, so each get() returns a new object.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.WorkAreaContract;
import app.mvp.contract.WorkAreaView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class WorkAreaPresenterFactory implements Factory<WorkAreaPresenter> {
  /**
   * Supplies the WorkAreaContract used as the presenter's model constructor argument.
   */
  private final Provider<WorkAreaContract> modelProvider;

  private final Provider<WorkAreaView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Records the providers without calling them. Values are fetched only when get() runs.
   */
  public WorkAreaPresenterFactory(
      Provider<WorkAreaContract> modelProvider,
      Provider<WorkAreaView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static WorkAreaPresenter newPresenter(
      Provider<WorkAreaContract> modelProvider,
      Provider<WorkAreaView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is fetched first into its own local, giving the same model-then-view lookup order
    // as the other factories.
    WorkAreaContract mContract = modelProvider.get();
    WorkAreaView mView = viewProvider.get();
    // Construction completes here, before any member is injected.
    WorkAreaPresenter presenter = new WorkAreaPresenter(mContract, mView);
    // Each of the four injector calls takes one value from its provider, making six lookups per
    // presenter. The ImageLoader goes to injectImageLoader and the AppManager to injectAppManager.
    // A throwing provider aborts the build before return.
    WorkAreaPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    WorkAreaPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    WorkAreaPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    WorkAreaPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }

  /**
   * Same outcome as calling the constructor with these six providers in order.
   */
  public static WorkAreaPresenterFactory create(
      Provider<WorkAreaContract> modelProvider,
      Provider<WorkAreaView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkAreaPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a newly built WorkAreaPresenter on each call by delegating to newPresenter.
   */
  @Override
  public WorkAreaPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
