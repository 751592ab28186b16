package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.LearnApi;
import app.mvp.contract.MerchantView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.MerchantDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.MerchantDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class MerchantDetailPresenterFactory implements b_2<MerchantDetailPresenter> {
  /**
   * All dependencies stay providers until a presenter is built, so no lookup happens when the
   * factory is created.
   */
  private final a_2<LearnApi> modelProvider;

  private final a_2<MerchantView> rootViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * No checks are made here. A null provider leads to a NullPointerException on the first get().
   */
  public MerchantDetailPresenterFactory(
      a_2<LearnApi> modelProvider,
      a_2<MerchantView> rootViewProvider,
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
   * Builds one presenter: model and root view through the constructor, then four injected members,
   * with no null checks on provided values.
   */
  public static MerchantDetailPresenter newPresenter(
      a_2<LearnApi> modelProvider,
      a_2<MerchantView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    MerchantDetailPresenter merchantDetailPresenter = new MerchantDetailPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Members are set only after the constructor returns, so the constructor cannot use them.
    MerchantDetailPresenter_MembersInjector.injectRxErrorHandler(merchantDetailPresenter, rxErrorHandlerProvider.get());
    MerchantDetailPresenter_MembersInjector.injectApplication(merchantDetailPresenter, applicationProvider.get());
    // The c_2 value is handed to injectImageLoader and the d_2 value to injectAppManager.
    MerchantDetailPresenter_MembersInjector.injectImageLoader(merchantDetailPresenter, imageLoaderProvider.get());
    MerchantDetailPresenter_MembersInjector.injectAppManager(merchantDetailPresenter, mAppManagerProvider.get());
    return merchantDetailPresenter;
  }

  public static MerchantDetailPresenterFactory create(
      a_2<LearnApi> modelProvider,
      a_2<MerchantView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new MerchantDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call constructs a separate presenter and queries every provider once.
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
