/*
 * Builds CommitOrderPresenter objects as a Dagger Factory from six providers kept in final fields.
 * create or the constructor only stores the providers and does not call them. get() passes them to
 * the static newPresenter, which takes one value from each provider. The RechargeModel and
 * CommitOrderView values go into the presenter constructor. The other four values are then set
 * through CommitOrderPresenter_MembersInjector before the presenter is returned. Nothing is cached
 * here, so each get() call returns a new presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.CommitOrderView;
import app.mvp.contract.RechargeModel;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class CommitOrderPresenterFactory implements Factory<CommitOrderPresenter> {
  /**
   * Supplies the RechargeModel used as the first constructor argument. Like the other five
   * provider fields, it is read only when get() runs.
   */
  private final Provider<RechargeModel> modelProvider;

  private final Provider<CommitOrderView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores each provider as given, with no call and no null check, so a null provider shows up as
   * a NullPointerException only once newPresenter reaches it.
   */
  public CommitOrderPresenterFactory(
      Provider<RechargeModel> modelProvider,
      Provider<CommitOrderView> viewProvider,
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

  public static CommitOrderPresenter newPresenter(
      Provider<RechargeModel> modelProvider,
      Provider<CommitOrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider, and constructor injection finishes before any member injection below.
    CommitOrderPresenter commitOrderPresenter = new CommitOrderPresenter(
        modelProvider.get(), viewProvider.get());
    // Each member injection asks its provider for exactly one value, so one get() call makes six
    // provider lookups in all. If any lookup throws, the partly built presenter is dropped and
    // nothing is returned.
    CommitOrderPresenter_MembersInjector.injectErrorHandler(commitOrderPresenter, rxErrorHandlerProvider.get());
    CommitOrderPresenter_MembersInjector.injectApplication(commitOrderPresenter, applicationProvider.get());
    // The AppManager value feeds injectRepositoryManager.
    CommitOrderPresenter_MembersInjector.injectImageLoader(commitOrderPresenter, imageLoaderProvider.get());
    CommitOrderPresenter_MembersInjector.injectRepositoryManager(commitOrderPresenter, mAppManagerProvider.get());
    return commitOrderPresenter;
  }

  /**
   * Static shortcut that gives the same result as the public constructor called with the same six
   * providers in the same order.
   */
  public static CommitOrderPresenterFactory create(
      Provider<RechargeModel> modelProvider,
      Provider<CommitOrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommitOrderPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Delegates to newPresenter with the stored providers, which builds a fresh presenter on every
   * call.
   */
  @Override
  public CommitOrderPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
