package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.LearnView;
import app.mvp.contract.StrategyView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter;
import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds UpdatePresenter instances. The dependencies are held as providers and resolved lazily on
 * each build.
 */
public final class UpdatePresenterFactory implements b_2<UpdatePresenter> {
  private final a_2<LearnView> modelProvider;

  private final a_2<StrategyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  public UpdatePresenterFactory(a_2<LearnView> modelProvider,
      a_2<StrategyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // Only references are kept here; nothing is resolved at this point.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call returns a fresh presenter. Nothing here remembers a previous result.
   */
  @Override
  public UpdatePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static UpdatePresenterFactory create(a_2<LearnView> modelProvider,
      a_2<StrategyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new UpdatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static UpdatePresenter newInstance(a_2<LearnView> modelProvider,
      a_2<StrategyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The model and the view go through the constructor. The error handler, application and the
    // last two fields are assigned after it, so the constructor cannot see them.
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), viewProvider.get());
    UpdatePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UpdatePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    UpdatePresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Whatever the providers return, including null, is stored unchanged. Each provider is queried
    // once.
    return instance;
  }
}
