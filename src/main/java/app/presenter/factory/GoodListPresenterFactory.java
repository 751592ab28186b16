package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.GoodListView;
import app.mvp.contract.PayModel2;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter;
import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Factory for GoodListPresenter. It keeps providers so that dependency lookup happens only when a
 * presenter is built.
 */
public final class GoodListPresenterFactory implements b_2<GoodListPresenter> {
  private final a_2<PayModel2> modelProvider;

  private final a_2<GoodListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public GoodListPresenterFactory(a_2<PayModel2> modelProvider,
      a_2<GoodListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Stores the provider references without resolving any of them.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call returns a freshly built presenter. Results are never reused by this class.
   */
  @Override
  public GoodListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static GoodListPresenterFactory create(a_2<PayModel2> modelProvider,
      a_2<GoodListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new GoodListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static GoodListPresenter newInstance(a_2<PayModel2> modelProvider,
      a_2<GoodListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Model and view are handed to the constructor. The error handler, application and the last
    // two fields are set after it returns, so the constructor must not use them.
    GoodListPresenter instance = new GoodListPresenter(modelProvider.get(), viewProvider.get());
    GoodListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GoodListPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    GoodListPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // No null checks are made on these values. Each provider is queried exactly once per
    // presenter.
    return instance;
  }
}
