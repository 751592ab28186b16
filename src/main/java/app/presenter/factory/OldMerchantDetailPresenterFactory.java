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

/**
 * Creates OldMerchantDetailPresenter instances. It holds providers rather than values, so
 * dependencies are fetched only when a presenter is built.
 */
public final class OldMerchantDetailPresenterFactory implements Factory<OldMerchantDetailPresenter> {
  private final Provider<LearnApiBase> modelProvider;

  private final Provider<MerchantChartView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public OldMerchantDetailPresenterFactory(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Assignment only. Resolving any provider is deferred until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * A new presenter is built on every call. Callers that need a single instance must keep the
   * result themselves.
   */
  @Override
  public OldMerchantDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static OldMerchantDetailPresenterFactory create(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new OldMerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static OldMerchantDetailPresenter newInstance(Provider<LearnApiBase> modelProvider,
      Provider<MerchantChartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // The constructor receives only the model and the view. Error handler, application and app
    // manager are set afterwards, so the constructor cannot rely on them.
    OldMerchantDetailPresenter instance = new OldMerchantDetailPresenter(modelProvider.get(), viewProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OldMerchantDetailPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    // Values from the providers are stored without null checks. Each provider is called once for
    // this instance.
    return instance;
  }
}
