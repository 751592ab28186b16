package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.MachineView;
import app.mvp.contract.ProductModel;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MyMachinePresenter;
import com.evmelia.partner.tool.mvp.presenter.MyMachinePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds MyMachinePresenter from six sources held in final fields. It has no other state, so a
 * single factory can be used repeatedly.
 */
public final class MyMachinePresenterFactory implements b_2<MyMachinePresenter> {
  private final a_2<ProductModel> modelProvider;

  private final a_2<MachineView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Only saves the sources. Because nothing is fetched here, a null source goes unreported until
   * get() throws.
   */
  public MyMachinePresenterFactory(a_2<ProductModel> modelProvider,
      a_2<MachineView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MyMachinePresenter get() {
    // Each call returns a new presenter and queries all six sources afresh. Nothing is cached.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MyMachinePresenter provideInstance(a_2<ProductModel> modelProvider,
      a_2<MachineView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Left-to-right argument evaluation fetches the model before the view. The values set below do
    // not exist yet while the constructor runs.
    MyMachinePresenter instance =
        new MyMachinePresenter(modelProvider.get(), dataSourceProvider.get());
    MyMachinePresenter_MembersInjector.injectAppManager(instance, rxErrorHandlerProvider.get());
    MyMachinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyMachinePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyMachinePresenter_MembersInjector.injectErrorHandler(instance, imageLoaderProvider.get());
    return instance;
  }

  public static MyMachinePresenterFactory create(a_2<ProductModel> modelProvider,
      a_2<MachineView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new MyMachinePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
