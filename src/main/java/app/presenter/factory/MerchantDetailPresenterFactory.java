/*
 * Builds MerchantDetailPresenter objects as a Dagger Factory over six providers. create or the
 * constructor records the providers. get() forwards them to newPresenter, which constructs the
 * presenter from a LearnApi and a MerchantView. newPresenter then injects the RxErrorHandler,
 * Application, ImageLoader and AppManager through MerchantDetailPresenter_MembersInjector. Because
 * nothing is cached, two get() calls return two different presenters, even if the providers return
 * shared objects.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.LearnApi;
import app.mvp.contract.MerchantView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MerchantDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.MerchantDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class MerchantDetailPresenterFactory implements Factory<MerchantDetailPresenter> {
  /**
   * Supplies the LearnApi passed as the model argument of the presenter constructor.
   */
  private final Provider<LearnApi> modelProvider;

  /**
   * Supplies the MerchantView passed as the second constructor argument.
   */
  private final Provider<MerchantView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Reads no values from the providers when the factory is built. They are used only inside get().
   */
  public MerchantDetailPresenterFactory(
      Provider<LearnApi> modelProvider,
      Provider<MerchantView> rootViewProvider,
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

  public static MerchantDetailPresenter newPresenter(
      Provider<LearnApi> modelProvider,
      Provider<MerchantView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Evaluation order fetches the LearnApi before the MerchantView, and the presenter is built
    // before member injection begins.
    MerchantDetailPresenter merchantDetailPresenter = new MerchantDetailPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter, six lookups in total. An exception at any step
    // abandons the partly built object.
    MerchantDetailPresenter_MembersInjector.injectRxErrorHandler(merchantDetailPresenter, rxErrorHandlerProvider.get());
    MerchantDetailPresenter_MembersInjector.injectApplication(merchantDetailPresenter, applicationProvider.get());
    // The ImageLoader value is handed to injectImageLoader and the AppManager value to injectAppManager.
    MerchantDetailPresenter_MembersInjector.injectImageLoader(merchantDetailPresenter, imageLoaderProvider.get());
    MerchantDetailPresenter_MembersInjector.injectAppManager(merchantDetailPresenter, mAppManagerProvider.get());
    return merchantDetailPresenter;
  }

  /**
   * Static factory creator that passes its arguments through to the constructor unchanged.
   */
  public static MerchantDetailPresenterFactory create(
      Provider<LearnApi> modelProvider,
      Provider<MerchantView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerchantDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls newPresenter with the stored providers and returns its fresh result.
   */
  @Override
  public MerchantDetailPresenter get() {
    return newPresenter(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
