/*
 * Builds SettingPresenter objects. It passes a FinanceModel model and a UserView view to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * SettingPresenter_MembersInjector. The factory holds six providers for its lifetime and reads
 * each of them once per presenter. get() and the static newInstance use the same steps and never
 * hand back an earlier instance.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.FinanceModel;
import app.mvp.contract.UserView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.SettingPresenter;
import com.evmelia.partner.tool.mvp.presenter.SettingPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Supplies the model for the constructor each time a presenter is built.
   */
  private final Provider<FinanceModel> modelProvider;

  private final Provider<UserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without null checks. Problems appear only when get() first calls a
   * provider.
   */
  public SettingPresenterFactory(Provider<FinanceModel> modelProvider,
      Provider<UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Calls newInstance with the stored providers and returns the resulting new presenter.
   */
  @Override
  public SettingPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor.
   */
  public static SettingPresenterFactory create(Provider<FinanceModel> modelProvider,
      Provider<UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SettingPresenter newInstance(Provider<FinanceModel> modelProvider,
      Provider<UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only model and view. The other dependencies are not yet set while
    // it runs.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // Member injection follows construction in a fixed order. A throwing provider aborts the
    // build, leaving earlier fields set on a presenter that is never returned.
    SettingPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
