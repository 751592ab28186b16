/*
 * Assembles MachineScanCodePresenter objects for Dagger from six providers stored in fields. get()
 * calls the static newPresenter. newPresenter builds the presenter with a SearchModel and a
 * SearchView, then applies the remaining four dependencies through
 * MachineScanCodePresenterInjector. The fields are set once at construction and never reassigned.
 * Each get() therefore uses the same providers but produces a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.SearchModel;
import app.mvp.contract.SearchView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.MachineScanCodePresenter;
import com.evmelia.partner.tool.mvp.presenter.MachineScanCodePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class MachineScanCodePresenterFactory implements Factory<MachineScanCodePresenter> {
  /**
   * Supplies the SearchModel that is passed as the first constructor argument.
   */
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is queried during construction. Values are requested lazily on each get().
   */
  public MachineScanCodePresenterFactory(
      Provider<SearchModel> modelProvider,
      Provider<SearchView> viewProvider,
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
   * Static form that needs no factory instance. The caller supplies all six providers and receives
   * one fully injected presenter.
   */
  public static MachineScanCodePresenter newPresenter(
      Provider<SearchModel> modelProvider,
      Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // With left-to-right argument evaluation, the SearchModel lookup precedes the SearchView
    // lookup, and both precede member injection.
    MachineScanCodePresenter machineScanCodePresenter = new MachineScanCodePresenter(
        modelProvider.get(), viewProvider.get());
    // The error handler and Application are injected first, followed by the two injections below.
    // An exception in any provider stops the sequence and returns nothing.
    MachineScanCodePresenterInjector.injectErrorHandler(machineScanCodePresenter, rxErrorHandlerProvider.get());
    MachineScanCodePresenterInjector.injectApplication(machineScanCodePresenter, applicationProvider.get());
    // The ImageLoader value goes to injectImageLoader and the AppManager value to injectAppManager.
    MachineScanCodePresenterInjector.injectImageLoader(machineScanCodePresenter, imageLoaderProvider.get());
    MachineScanCodePresenterInjector.injectAppManager(machineScanCodePresenter, mAppManagerProvider.get());
    return machineScanCodePresenter;
  }

  /**
   * Wraps the six providers in a new factory in the same order the constructor expects.
   */
  public static MachineScanCodePresenterFactory create(
      Provider<SearchModel> modelProvider,
      Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MachineScanCodePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call yields a distinct presenter built from the stored providers.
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
