/*
 * Produces a DisplaceDetailPresenter each time Dagger calls this factory's get(). The stored
 * Provider holders go to createPresenter, which builds the presenter from the
 * DisplaceDetailContract and DisplaceDetailView values. It then assigns the four remaining
 * dependencies through the static set methods of DisplaceDetailPresenterMembersInjector. Nothing
 * is cached, so each request repeats the whole sequence.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import app.mvp.contract.DisplaceDetailContract;
import app.mvp.contract.DisplaceDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class DisplaceDetailPresenterFactory implements Factory<DisplaceDetailPresenter> {
  private final Provider<DisplaceDetailContract> model;
  private final Provider<DisplaceDetailView> rootView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  /**
   * Only keeps references. A holder that is null or would fail is noticed later, inside
   * createPresenter, not here.
   */
  public DisplaceDetailPresenterFactory(Provider<DisplaceDetailContract> model, Provider<DisplaceDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Construction comes first, so the presenter's constructor runs before setRxErrorHandler and the
   * other setters and cannot rely on those four values. A failure in any holder's get() ends the
   * method before the return.
   */
  public static DisplaceDetailPresenter createPresenter(Provider<DisplaceDetailContract> model, Provider<DisplaceDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    DisplaceDetailPresenter instance = new DisplaceDetailPresenter(model.get(), rootView.get());
    DisplaceDetailPresenterMembersInjector.setRxErrorHandler(instance, errorHandler.get());
    DisplaceDetailPresenterMembersInjector.setApplication(instance, application.get());
    // The ImageLoader from imageLoader goes to setImageLoader, and the AppManager from appManager goes to
    // setAppManager. Keep the types aligned when editing either line.
    DisplaceDetailPresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    DisplaceDetailPresenterMembersInjector.setAppManager(instance, appManager.get());
    return instance;
  }

  public static DisplaceDetailPresenterFactory create(Provider<DisplaceDetailContract> model, Provider<DisplaceDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new DisplaceDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  @Override
  public DisplaceDetailPresenter get() {
    // Each call yields a new presenter, because createPresenter always uses new.
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
