package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.CommitOrderView;
import app.mvp.contract.RechargeModel;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class CommitOrderPresenterFactory implements b_2<CommitOrderPresenter> {
  /**
   * Each dependency stays a provider until get() builds a presenter, so no value is fetched at
   * construction time.
   */
  private final a_2<RechargeModel> modelProvider;

  private final a_2<CommitOrderView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Assigns the providers unchecked. A null provider throws a NullPointerException only on the
   * first get().
   */
  public CommitOrderPresenterFactory(
      a_2<RechargeModel> modelProvider,
      a_2<CommitOrderView> viewProvider,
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
   * Constructs with model and view, then injects the other four values. None of them is checked
   * for null.
   */
  public static CommitOrderPresenter newPresenter(
      a_2<RechargeModel> modelProvider,
      a_2<CommitOrderView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    CommitOrderPresenter commitOrderPresenter = new CommitOrderPresenter(
        modelProvider.get(), viewProvider.get());
    // Members are set after the constructor returns, so the presenter's constructor cannot depend
    // on them.
    CommitOrderPresenter_MembersInjector.injectErrorHandler(commitOrderPresenter, rxErrorHandlerProvider.get());
    CommitOrderPresenter_MembersInjector.injectApplication(commitOrderPresenter, applicationProvider.get());
    // Despite the field names, the c_2 value feeds injectAppManager and the d_2 value feeds
    // injectRepositoryManager.
    CommitOrderPresenter_MembersInjector.injectAppManager(commitOrderPresenter, imageLoaderProvider.get());
    CommitOrderPresenter_MembersInjector.injectRepositoryManager(commitOrderPresenter, mAppManagerProvider.get());
    return commitOrderPresenter;
  }

  public static CommitOrderPresenterFactory create(
      a_2<RechargeModel> modelProvider,
      a_2<CommitOrderView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new CommitOrderPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a new presenter each time and calls get() once on every provider.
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
