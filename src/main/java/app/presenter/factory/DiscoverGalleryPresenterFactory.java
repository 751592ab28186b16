/*
 * Creates DiscoverGalleryPresenter instances from six providers. On every get(), a TeamModel and a
 * DiscoverShareView are fetched and handed to the presenter's constructor. Then the
 * RxErrorHandler, Application, ImageLoader and AppManager values are fetched one at a time and set
 * through DiscoverGalleryPresenter_MembersInjector. Nothing is cached between calls, so the
 * providers alone decide which objects separate presenters share.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.DiscoverGalleryPresenter;
import com.evmelia.partner.tool.mvp.presenter.DiscoverGalleryPresenter_MembersInjector;
import app.mvp.contract.DiscoverShareView;
import app.mvp.contract.TeamModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class DiscoverGalleryPresenterFactory implements Factory<DiscoverGalleryPresenter> {
  /**
   * Holds the provider itself, so the model is requested again for every presenter built.
   */
  private final Provider<TeamModel> modelProvider;

  private final Provider<DiscoverShareView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscoverGalleryPresenterFactory(Provider<TeamModel> modelProvider,
      Provider<DiscoverShareView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the references are stored; the providers are not called until get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DiscoverGalleryPresenter get() {
    // Two calls yield two separate presenters and call each of the six providers twice.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DiscoverGalleryPresenter createPresenter(Provider<TeamModel> modelProvider,
      Provider<DiscoverShareView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments are evaluated left to right, so the TeamModel provider runs first.
    DiscoverGalleryPresenter instance = new DiscoverGalleryPresenter(modelProvider.get(), rootViewProvider.get());
    // Here the error handler goes through injectRxErrorHandler; the other presenters' injectors
    // use their own method names, so check the name when copying this code.
    DiscoverGalleryPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DiscoverGalleryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DiscoverGalleryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Last step before return; the presenter only reaches the caller once all four members are
    // set.
    DiscoverGalleryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory, identical to calling the constructor with the same arguments.
   */
  public static DiscoverGalleryPresenterFactory create(Provider<TeamModel> modelProvider,
      Provider<DiscoverShareView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DiscoverGalleryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
