package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.FinanceModel;
import app.mvp.contract.UserView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.SettingPresenter;
import com.evmelia.partner.tool.mvp.presenter.SettingPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Factory for SettingPresenter. The six providers are kept unresolved until get() runs.
 */
public final class SettingPresenterFactory implements b_2<SettingPresenter> {
  private final a_2<FinanceModel> modelProvider;

  private final a_2<UserView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public SettingPresenterFactory(a_2<FinanceModel> modelProvider,
      a_2<UserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Nothing is fetched during construction; the providers are only kept.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Delegates to newInstance, so every call yields a distinct presenter with its own dependency
   * lookups.
   */
  @Override
  public SettingPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SettingPresenterFactory create(a_2<FinanceModel> modelProvider,
      a_2<UserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SettingPresenter newInstance(a_2<FinanceModel> modelProvider,
      a_2<UserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Only the model and the view reach the constructor. The remaining four fields are injected
    // after it returns, so they are unset while the constructor runs.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    SettingPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // No value is checked for null before being stored. Each provider is invoked once per
    // presenter.
    return instance;
  }
}
