/*
 * Assembles TransactionAmountStatisticalPresenter instances. It takes a PosModel model and a
 * TransactionListView view from providers for the constructor, then sets the error handler,
 * application, image loader and app manager through TransactionAmountStatisticalPresenterInjector.
 * The factory captures only providers, so every build fetches new dependency values. get() and the
 * static newInstance run the same construction sequence, and each produces a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.PosModel;
import app.mvp.contract.TransactionListView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class TransactionAmountStatisticalPresenterFactory implements Factory<TransactionAmountStatisticalPresenter> {
  /**
   * Source of the constructor's model argument, read once per presenter built.
   */
  private final Provider<PosModel> modelProvider;

  private final Provider<TransactionListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores all six providers without checking them. A null provider fails only when get() first
   * uses it.
   */
  public TransactionAmountStatisticalPresenterFactory(Provider<PosModel> modelProvider,
      Provider<TransactionListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to newInstance with the stored providers, so repeated calls yield separate
   * presenters.
   */
  @Override
  public TransactionAmountStatisticalPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static creation route that does the same as calling the constructor.
   */
  public static TransactionAmountStatisticalPresenterFactory create(
      Provider<PosModel> modelProvider, Provider<TransactionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TransactionAmountStatisticalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TransactionAmountStatisticalPresenter newInstance(Provider<PosModel> modelProvider,
      Provider<TransactionListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor gets model and view. If either provider throws, the build stops before any
    // member injection.
    TransactionAmountStatisticalPresenter instance = new TransactionAmountStatisticalPresenter(modelProvider.get(), viewProvider.get());
    // The four remaining fields are assigned after construction and in this order, so the
    // presenter's constructor must not use any of them.
    TransactionAmountStatisticalPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectApplication(instance, applicationProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TransactionAmountStatisticalPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
