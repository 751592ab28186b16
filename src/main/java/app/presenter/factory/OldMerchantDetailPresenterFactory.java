/*
 * Creates OldMerchantDetailPresenter objects. It constructs each one with a LearnApiBase model and
 * a MerchantChartView view, then sets the error handler, application, image loader and AppManager
 * through OldMerchantDetailPresenter_MembersInjector. The AppManager value goes in through a
 * method named injectRepositoryManager. The factory stores providers, not values, so every build
 * fetches dependencies again. get() and the static newInstance share this one assembly path.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.LearnApiBase;
import app.mvp.contract.MerchantChartView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class OldMerchantDetailPresenterFactory implements Factory<OldMerchantDetailPresenter> {
  /**
   * Provider for the model passed to the constructor, consulted once per presenter built.
   */
  private final Provider<LearnApiBase> modelProvider;

  private final Provider<MerchantChartView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers with no validation. A null one fails at the first get().
   */
  public OldMerchantDetailPresenterFactory(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Delegates to newInstance, so each call returns a new, separately wired presenter.
   */
  @Override
  public OldMerchantDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static OldMerchantDetailPresenterFactory create(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OldMerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OldMerchantDetailPresenter newInstance(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view come first through the constructor. A failure in either provider ends the
    // build before any injection.
    OldMerchantDetailPresenter instance = new OldMerchantDetailPresenter(modelProvider.get(), viewProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager is handed to injectRepositoryManager, so a change to the presenter's field
    // setter must keep this call's argument type in step with it.
    OldMerchantDetailPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }
}
