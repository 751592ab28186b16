package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.WorkAreaContract;
import app.mvp.contract.WorkAreaView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class WorkAreaPresenterFactory implements b_2<WorkAreaPresenter> {
  /**
   * Providers are stored rather than resolved values, so lookups happen per get() call.
   */
  private final a_2<WorkAreaContract> modelProvider;

  private final a_2<WorkAreaView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> mAppManagerProvider;

  /**
   * Just stores the providers. A null one is only noticed when get() calls it and throws.
   */
  public WorkAreaPresenterFactory(
      a_2<WorkAreaContract> modelProvider,
      a_2<WorkAreaView> viewProvider,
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
   * Builds a presenter from the providers' current values. Nothing returned is checked for null.
   */
  public static WorkAreaPresenter newPresenter(
      a_2<WorkAreaContract> modelProvider,
      a_2<WorkAreaView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    // The model is resolved before the view, the same order the other factories get from
    // left-to-right argument evaluation.
    WorkAreaContract mContract = modelProvider.get();
    WorkAreaView mView = viewProvider.get();
    WorkAreaPresenter presenter = new WorkAreaPresenter(mContract, mView);
    // Injection happens after construction, so these members are unset inside the presenter's
    // constructor.
    WorkAreaPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    WorkAreaPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    WorkAreaPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    WorkAreaPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }

  public static WorkAreaPresenterFactory create(
      a_2<WorkAreaContract> modelProvider,
      a_2<WorkAreaView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> mAppManagerProvider) {
    return new WorkAreaPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call constructs a fresh presenter and queries each provider once.
   */
  @Override
  public WorkAreaPresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        mAppManagerProvider);
  }
}
