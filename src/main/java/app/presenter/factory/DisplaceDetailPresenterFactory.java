package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;

import app.mvp.contract.DisplaceDetailContract;
import app.mvp.contract.DisplaceDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Same pattern as the other factories, but the setters come from
 * DisplaceDetailPresenterMembersInjector. That class has no import, so it resolves from this
 * package.
 */
public final class DisplaceDetailPresenterFactory implements b_2<DisplaceDetailPresenter> {
  private final a_2<DisplaceDetailContract> model;
  private final a_2<DisplaceDetailView> rootView;
  private final a_2<RxErrorHandler> errorHandler;
  private final a_2<Application> application;
  private final a_2<c_2> imageLoader;
  private final a_2<d_2> appManager;

  public DisplaceDetailPresenterFactory(a_2<DisplaceDetailContract> model, a_2<DisplaceDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * The constructor takes model and view. The four set* calls, named differently from the inject*
   * methods elsewhere, run after it returns.
   */
  public static DisplaceDetailPresenter createPresenter(a_2<DisplaceDetailContract> model, a_2<DisplaceDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
    DisplaceDetailPresenter instance = new DisplaceDetailPresenter(model.get(), rootView.get());
    DisplaceDetailPresenterMembersInjector.setRxErrorHandler(instance, errorHandler.get());
    DisplaceDetailPresenterMembersInjector.setApplication(instance, application.get());
    // The c_2 from imageLoader goes to setAppManager, and the d_2 from appManager goes to
    // setImageLoader. Keep the types aligned when editing either line.
    DisplaceDetailPresenterMembersInjector.setAppManager(instance, imageLoader.get());
    DisplaceDetailPresenterMembersInjector.setImageLoader(instance, appManager.get());
    return instance;
  }

  public static DisplaceDetailPresenterFactory create(a_2<DisplaceDetailContract> model, a_2<DisplaceDetailView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
    return new DisplaceDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Every call builds a new presenter.
   */
  @Override
  public DisplaceDetailPresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
