package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.MessageApi;
import app.mvp.contract.TimeSelectView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.UnregisterPresenter;
import com.evmelia.partner.tool.mvp.presenter.UnregisterPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds UnregisterPresenter from six providers. None of them is resolved until a presenter is
 * requested.
 */
public final class UnregisterPresenterFactory implements b_2<UnregisterPresenter> {
  private final a_2<MessageApi> modelProvider;

  private final a_2<TimeSelectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public UnregisterPresenterFactory(a_2<MessageApi> modelProvider,
      a_2<TimeSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Only the providers are stored here. No get() is called while the factory is being
    // constructed.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call builds a new presenter with freshly fetched dependencies. Nothing is cached in this
   * factory.
   */
  @Override
  public UnregisterPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static UnregisterPresenterFactory create(a_2<MessageApi> modelProvider,
      a_2<TimeSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new UnregisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static UnregisterPresenter newInstance(a_2<MessageApi> modelProvider,
      a_2<TimeSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Model and view are passed to the constructor. The other four fields are assigned only after
    // it returns, so the constructor must not use them.
    UnregisterPresenter instance = new UnregisterPresenter(modelProvider.get(), viewProvider.get());
    UnregisterPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    UnregisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UnregisterPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    UnregisterPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // There are no null checks here. Whatever each provider yields is stored as is, and each
    // provider is queried exactly once per build.
    return instance;
  }
}
