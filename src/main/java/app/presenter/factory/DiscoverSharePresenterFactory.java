package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.DiscoverShareTypeView;
import app.mvp.contract.ReportApi2;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.DiscoverSharePresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverSharePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds DiscoverSharePresenter instances from six providers. Each provider is resolved per build
 * rather than at factory creation.
 */
public final class DiscoverSharePresenterFactory implements b_2<DiscoverSharePresenter> {
  private final a_2<ReportApi2> modelProvider;

  private final a_2<DiscoverShareTypeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public DiscoverSharePresenterFactory(a_2<ReportApi2> modelProvider,
      a_2<DiscoverShareTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Construction only records the providers and does not call any of them.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Produces a distinct presenter on every call. No state from earlier calls carries over from
   * this factory.
   */
  @Override
  public DiscoverSharePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static DiscoverSharePresenterFactory create(a_2<ReportApi2> modelProvider,
      a_2<DiscoverShareTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new DiscoverSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static DiscoverSharePresenter newInstance(a_2<ReportApi2> modelProvider,
      a_2<DiscoverShareTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The constructor receives just the model and the view. The remaining four dependencies are
    // injected afterwards, so code in the constructor cannot use them.
    DiscoverSharePresenter instance = new DiscoverSharePresenter(modelProvider.get(), viewProvider.get());
    DiscoverSharePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DiscoverSharePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DiscoverSharePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    DiscoverSharePresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Injected values go in unchecked, and each provider is called a single time for this
    // presenter.
    return instance;
  }
}
