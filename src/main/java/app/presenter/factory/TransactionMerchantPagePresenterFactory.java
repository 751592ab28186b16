/*
 * Supplies TransactionMerchantPagePresenter instances as a Dagger Factory holding six providers.
 * create or the constructor stores them, and get() delegates to the static newPresenter.
 * newPresenter builds the presenter from an ExchangeModel and a TransactionView. It then applies
 * the error handler, Application, ImageLoader and AppManager through
 * TransactionMerchantPagePresenterInjector. The factory keeps no reference to what it builds, so
 * every get() returns a different presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.ExchangeModel;
import app.mvp.contract.TransactionView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class TransactionMerchantPagePresenterFactory implements Factory<TransactionMerchantPagePresenter> {
  /**
   * ExchangeModel provider whose value becomes the presenter's first constructor argument.
   */
  private final Provider<ExchangeModel> modelProvider;

  /**
   * TransactionView provider whose value becomes the second constructor argument.
   */
  private final Provider<TransactionView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references. No provider is called until a presenter is requested.
   */
  public TransactionMerchantPagePresenterFactory(
      Provider<ExchangeModel> modelProvider,
      Provider<TransactionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Performs exactly six provider lookups per call, one per parameter, and returns the presenter
   * after all four member injections.
   */
  public static TransactionMerchantPagePresenter newPresenter(
      Provider<ExchangeModel> modelProvider,
      Provider<TransactionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The ExchangeModel is fetched before the TransactionView, since Java evaluates arguments from
    // left to right.
    TransactionMerchantPagePresenter transactionMerchantPagePresenter = new TransactionMerchantPagePresenter(
        modelProvider.get(), viewProvider.get());
    // Member values are requested only after construction succeeds. Any exception here or in the
    // next three calls leaves the caller with no presenter.
    TransactionMerchantPagePresenterInjector.injectErrorHandler(transactionMerchantPagePresenter, rxErrorHandlerProvider.get());
    TransactionMerchantPagePresenterInjector.injectApplication(transactionMerchantPagePresenter, applicationProvider.get());
    // The ImageLoader value goes to injectImageLoader and the AppManager value to injectAppManager.
    TransactionMerchantPagePresenterInjector.injectImageLoader(transactionMerchantPagePresenter, imageLoaderProvider.get());
    TransactionMerchantPagePresenterInjector.injectAppManager(transactionMerchantPagePresenter, mAppManagerProvider.get());
    return transactionMerchantPagePresenter;
  }

  /**
   * Static alternative to the constructor with the same six providers in the same order.
   */
  public static TransactionMerchantPagePresenterFactory create(
      Provider<ExchangeModel> modelProvider,
      Provider<TransactionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransactionMerchantPagePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Delegates to newPresenter, so each call constructs a fresh presenter from the stored
   * providers.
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
