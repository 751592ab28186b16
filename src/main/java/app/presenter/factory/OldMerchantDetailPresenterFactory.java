package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.LearnApiBase;
import app.mvp.contract.MerchantChartView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Creates OldMerchantDetailPresenter instances. It holds providers rather than values, so
 * dependencies are fetched only when a presenter is built.
 */
public final class OldMerchantDetailPresenterFactory implements b_2<OldMerchantDetailPresenter> {
  private final a_2<LearnApiBase> modelProvider;

  private final a_2<MerchantChartView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public OldMerchantDetailPresenterFactory(a_2<LearnApiBase> modelProvider,
      a_2<MerchantChartView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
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

  public static OldMerchantDetailPresenterFactory create(a_2<LearnApiBase> modelProvider,
      a_2<MerchantChartView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new OldMerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static OldMerchantDetailPresenter newInstance(a_2<LearnApiBase> modelProvider,
      a_2<MerchantChartView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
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
