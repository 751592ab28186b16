package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.SearchModel;
import app.mvp.contract.SearchView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MachineScanCodePresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineScanCodePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class MachineScanCodePresenterFactory implements b_2<MachineScanCodePresenter> {
  /**
   * Providers are kept instead of values so resolution is deferred until get().
   */
  private final a_2<SearchModel> modelProvider;

  private final a_2<SearchView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Stores the six providers unchecked. A null provider only throws when get() calls it.
   */
  public MachineScanCodePresenterFactory(
      a_2<SearchModel> modelProvider,
      a_2<SearchView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs the presenter from model and view and then injects the other four values. Nothing
   * the providers return is checked for null.
   */
  public static MachineScanCodePresenter newPresenter(
      a_2<SearchModel> modelProvider,
      a_2<SearchView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    MachineScanCodePresenter machineScanCodePresenter = new MachineScanCodePresenter(
        modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so these members are unset inside the presenter's
    // constructor.
    MachineScanCodePresenterInjector.injectErrorHandler(machineScanCodePresenter, rxErrorHandlerProvider.get());
    MachineScanCodePresenterInjector.injectApplication(machineScanCodePresenter, applicationProvider.get());
    // The c_2 value goes to injectImageLoader and the d_2 value to injectAppManager.
    MachineScanCodePresenterInjector.injectImageLoader(machineScanCodePresenter, imageLoaderProvider.get());
    MachineScanCodePresenterInjector.injectAppManager(machineScanCodePresenter, mAppManagerProvider.get());
    return machineScanCodePresenter;
  }

  public static MachineScanCodePresenterFactory create(
      a_2<SearchModel> modelProvider,
      a_2<SearchView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new MachineScanCodePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call returns a new presenter and calls get() once on each provider.
   */
  @Override
  public MachineScanCodePresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
