package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.ExchangeModel;
import app.mvp.contract.TransactionView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class TransactionMerchantPagePresenterFactory implements b_2<TransactionMerchantPagePresenter> {
  /**
   * Dependencies are held as providers so that resolving them waits until get() is called.
   */
  private final a_2<ExchangeModel> modelProvider;

  private final a_2<TransactionView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * No validation happens here. A null provider surfaces as a NullPointerException only when get()
   * runs.
   */
  public TransactionMerchantPagePresenterFactory(
      a_2<ExchangeModel> modelProvider,
      a_2<TransactionView> viewProvider,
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
   * Static builder shared by get(). It takes the model and view through the constructor and sets
   * the other four members afterwards, passing returned values on without null checks.
   */
  public static TransactionMerchantPagePresenter newPresenter(
      a_2<ExchangeModel> modelProvider,
      a_2<TransactionView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    TransactionMerchantPagePresenter transactionMerchantPagePresenter = new TransactionMerchantPagePresenter(
        modelProvider.get(), viewProvider.get());
    // These setters run after construction, so the presenter's constructor sees none of the
    // injected members.
    TransactionMerchantPagePresenterInjector.injectErrorHandler(transactionMerchantPagePresenter, rxErrorHandlerProvider.get());
    TransactionMerchantPagePresenterInjector.injectApplication(transactionMerchantPagePresenter, applicationProvider.get());
    // The c_2 value goes to injectImageLoader and the d_2 value to injectAppManager.
    TransactionMerchantPagePresenterInjector.injectImageLoader(transactionMerchantPagePresenter, imageLoaderProvider.get());
    TransactionMerchantPagePresenterInjector.injectAppManager(transactionMerchantPagePresenter, mAppManagerProvider.get());
    return transactionMerchantPagePresenter;
  }

  public static TransactionMerchantPagePresenterFactory create(
      a_2<ExchangeModel> modelProvider,
      a_2<TransactionView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new TransactionMerchantPagePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A new presenter is created on every call. Two calls never return the same object.
   */
  @Override
  public TransactionMerchantPagePresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
