/*
 * Builds MyMachinePresenter objects from six providers kept by the factory. A ProductModel and a
 * MachineView are the constructor arguments. The RxErrorHandler, Application, ImageLoader and
 * AppManager are injected afterwards through MyMachinePresenter_MembersInjector. get calls the
 * static provideInstance so the build logic lives in one place, and create wraps the constructor.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.MachineView;
import app.mvp.contract.ProductModel;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MyMachinePresenter;
import com.evmelia.partner.tool.mvp.presenter.MyMachinePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MyMachinePresenterFactory implements Factory<MyMachinePresenter> {
  /**
   * Provides the first constructor argument; providers are not consulted before get.
   */
  private final Provider<ProductModel> modelProvider;

  private final Provider<MachineView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without resolving them, so no dependency is created here.
   */
  public MyMachinePresenterFactory(Provider<ProductModel> modelProvider,
      Provider<MachineView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyMachinePresenter get() {
    // A new presenter per call, with all six providers asked again; reuse of injected objects is
    // decided by the providers.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyMachinePresenter provideInstance(Provider<ProductModel> modelProvider,
      Provider<MachineView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model then view go to the constructor; members injected below are not yet set while it runs.
    MyMachinePresenter instance =
        new MyMachinePresenter(modelProvider.get(), dataSourceProvider.get());
    // Order of injection is error handler, application, image loader, AppManager. If any provider
    // throws, the partly built presenter is lost and nothing is returned.
    MyMachinePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyMachinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyMachinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyMachinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static MyMachinePresenterFactory create(Provider<ProductModel> modelProvider,
      Provider<MachineView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyMachinePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
