/*
 * Assembles DiscoverSharePresenter instances from six providers. It creates the presenter with a
 * ReportApi2 model and a DiscoverShareTypeView view, then sets the error handler, application,
 * image loader and app manager through DiscoverSharePresenter_MembersInjector. The providers are
 * held for the factory's lifetime and read again on every build. The instance get() and the static
 * newInstance follow the same steps, so a presenter is wired the same way whichever is called.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.DiscoverShareTypeView;
import app.mvp.contract.ReportApi2;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.DiscoverSharePresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverSharePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class DiscoverSharePresenterFactory implements Factory<DiscoverSharePresenter> {
  /**
   * Source of the model argument, read once per presenter built.
   */
  private final Provider<ReportApi2> modelProvider;

  private final Provider<DiscoverShareTypeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given. No null checks are made, so a missing provider fails only when
   * get() dereferences it.
   */
  public DiscoverSharePresenterFactory(Provider<ReportApi2> modelProvider,
      Provider<DiscoverShareTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Delegates to newInstance. Because that method always calls new, every get() returns a separate
   * presenter with freshly fetched dependencies.
   */
  @Override
  public DiscoverSharePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static creation route that does the same as calling the constructor.
   */
  public static DiscoverSharePresenterFactory create(Provider<ReportApi2> modelProvider,
      Provider<DiscoverShareTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscoverSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DiscoverSharePresenter newInstance(Provider<ReportApi2> modelProvider,
      Provider<DiscoverShareTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection comes first. A provider that throws here stops the build before any
    // field is set.
    DiscoverSharePresenter instance = new DiscoverSharePresenter(modelProvider.get(), viewProvider.get());
    // Note that this injector method is named injectRxErrorHandler. The four member injections run
    // after construction and in this order, so the presenter's constructor must not use these
    // fields.
    DiscoverSharePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DiscoverSharePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DiscoverSharePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DiscoverSharePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
