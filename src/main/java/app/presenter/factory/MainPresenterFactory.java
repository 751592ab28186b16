package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.BankCardApi;
import app.mvp.contract.UpdateCheckView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MainPresenter;
import com.evmelia.partner.tool.mvp.presenter.MainPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class MainPresenterFactory implements b_2<MainPresenter> {
  /**
   * Providers are stored instead of their values, so every lookup is deferred until get().
   */
  private final a_2<BankCardApi> modelProvider;

  private final a_2<UpdateCheckView> rootViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Stores the providers without checks. A null one only fails when get() first calls it.
   */
  public MainPresenterFactory(
      a_2<BankCardApi> modelProvider,
      a_2<UpdateCheckView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Model and view go to the constructor. The other four values are injected afterwards, so they
   * are still unset while the constructor runs.
   */
  public static MainPresenter newPresenter(
      a_2<BankCardApi> modelProvider,
      a_2<UpdateCheckView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    MainPresenter mainPresenter = new MainPresenter(
        modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectRxErrorHandler(mainPresenter, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(mainPresenter, applicationProvider.get());
    // In this factory the c_2 value goes to injectImageLoader and the d_2 value to
    // injectAppManager.
    MainPresenter_MembersInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(mainPresenter, mAppManagerProvider.get());
    return mainPresenter;
  }

  public static MainPresenterFactory create(
      a_2<BankCardApi> modelProvider,
      a_2<UpdateCheckView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a newly constructed presenter on every call, never a cached one.
   */
  @Override
  public MainPresenter get() {
    return newPresenter(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
