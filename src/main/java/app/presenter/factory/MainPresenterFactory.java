/*
 * Creates MainPresenter instances as a Dagger Factory that stores six providers. The constructor
 * and create only keep references. When get() is called, newPresenter pulls a BankCardApi and an
 * UpdateCheckView for the constructor. It then injects the RxErrorHandler and Application through
 * MainPresenter_MembersInjector before the image loader and app manager. The factory holds no
 * created presenter, so each request builds a new one.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.BankCardApi;
import app.mvp.contract.UpdateCheckView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MainPresenter;
import com.evmelia.partner.tool.mvp.presenter.MainPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * BankCardApi provider whose value is the presenter's model constructor argument.
   */
  private final Provider<BankCardApi> modelProvider;

  /**
   * Provides the UpdateCheckView that becomes the presenter's second constructor argument.
   */
  private final Provider<UpdateCheckView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores providers without invoking them. The order of parameters matches the order of the
   * fields and of the arguments to newPresenter.
   */
  public MainPresenterFactory(
      Provider<BankCardApi> modelProvider,
      Provider<UpdateCheckView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MainPresenter newPresenter(
      Provider<BankCardApi> modelProvider,
      Provider<UpdateCheckView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is requested before the view, and construction completes before any member is
    // injected.
    MainPresenter mainPresenter = new MainPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Each of these injections takes one value per presenter. A failure in any provider means no
    // MainPresenter is returned.
    MainPresenter_MembersInjector.injectRxErrorHandler(mainPresenter, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(mainPresenter, applicationProvider.get());
    // In this factory the ImageLoader value goes to injectImageLoader and the AppManager value to
    // injectAppManager.
    MainPresenter_MembersInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(mainPresenter, mAppManagerProvider.get());
    return mainPresenter;
  }

  /**
   * Same result as the constructor with the same six providers.
   */
  public static MainPresenterFactory create(
      Provider<BankCardApi> modelProvider,
      Provider<UpdateCheckView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a new MainPresenter from the stored providers each time it is called.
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
