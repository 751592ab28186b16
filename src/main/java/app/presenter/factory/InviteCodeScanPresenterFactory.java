package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.InviteCodeScanModel;
import app.mvp.contract.InviteCodeScanView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.InviteCodeScanPresenter;
import com.evmelia.partner.tool.mvp.presenter.InviteCodeScanPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Presenter类Factory工厂类
 */

public final class InviteCodeScanPresenterFactory implements b_2<InviteCodeScanPresenter> {
  /**
   * Dependencies are providers resolved only inside newPresenter, so each presenter gets the
   * values current at build time.
   */
  private final a_2<InviteCodeScanModel> modelProvider;

  private final a_2<InviteCodeScanView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> mManagerProvider;

  private final a_2<d_2> mRepositoryManagerProvider;

  /**
   * Only assigns fields. A null provider is accepted and fails with a NullPointerException on the
   * first get().
   */
  public InviteCodeScanPresenterFactory(
      a_2<InviteCodeScanModel> modelProvider,
      a_2<InviteCodeScanView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mManagerProvider = mManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Creates the presenter from model and root view, then injects four more members. Provided
   * values are passed on without null checks.
   */
  public static InviteCodeScanPresenter newPresenter(
      a_2<InviteCodeScanModel> modelProvider,
      a_2<InviteCodeScanView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    InviteCodeScanPresenter inviteCodeScanPresenter = new InviteCodeScanPresenter(
        modelProvider.get(), rootViewProvider.get());
    // These run after the constructor, so the presenter's constructor must not rely on any
    // injected member.
    InviteCodeScanPresenter_MembersInjector.injectErrorHandler(inviteCodeScanPresenter, errorHandlerProvider.get());
    InviteCodeScanPresenter_MembersInjector.injectApplication(inviteCodeScanPresenter, applicationProvider.get());
    // The c_2 value feeds injectAppManager and the d_2 value feeds injectRepositoryManager.
    InviteCodeScanPresenter_MembersInjector.injectAppManager(inviteCodeScanPresenter, mManagerProvider.get());
    InviteCodeScanPresenter_MembersInjector.injectRepositoryManager(inviteCodeScanPresenter, mRepositoryManagerProvider.get());
    return inviteCodeScanPresenter;
  }

  public static InviteCodeScanPresenterFactory create(
      a_2<InviteCodeScanModel> modelProvider,
      a_2<InviteCodeScanView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> mManagerProvider,
      a_2<d_2> mRepositoryManagerProvider) {
    return new InviteCodeScanPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }

  /**
   * A new presenter is built on every call, and each provider is queried once per call.
   */
  @Override
  public InviteCodeScanPresenter get() {
    return newPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }
}
