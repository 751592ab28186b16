package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.StrategyListView;
import app.mvp.contract.TransferApi;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.StrategyPresenter;
import com.evmelia.partner.tool.mvp.presenter.StrategyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds StrategyPresenter from six sources held in final fields. There is no other state, so one
 * factory can be reused for every request.
 */
public final class StrategyPresenterFactory implements b_2<StrategyPresenter> {
  private final a_2<TransferApi> modelProvider;

  private final a_2<StrategyListView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Stores the sources without asking any of them for a value. A null source therefore fails only
   * later, inside get().
   */
  public StrategyPresenterFactory(a_2<TransferApi> modelProvider,
      a_2<StrategyListView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public StrategyPresenter get() {
    // Each call creates a separate presenter and pulls a new value from every source. Nothing is
    // cached here.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static StrategyPresenter provideInstance(a_2<TransferApi> modelProvider,
      a_2<StrategyListView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view. Fields set
    // below are still unset while the constructor runs.
    StrategyPresenter instance =
        new StrategyPresenter(modelProvider.get(), dataSourceProvider.get());
    StrategyPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StrategyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StrategyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    StrategyPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static StrategyPresenterFactory create(a_2<TransferApi> modelProvider,
      a_2<StrategyListView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    return new StrategyPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
