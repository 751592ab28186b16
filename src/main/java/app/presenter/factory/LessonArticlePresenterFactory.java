package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.RecycleOrderModel;
import app.mvp.contract.RecycleOrderView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter;
import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds LessonArticlePresenter from six sources kept in final fields. No other state is held, so
 * one instance can answer any number of requests.
 */
public final class LessonArticlePresenterFactory implements b_2<LessonArticlePresenter> {
  private final a_2<RecycleOrderModel> modelProvider;

  private final a_2<RecycleOrderView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Keeps the sources without fetching from them. A null source therefore fails later in get()
   * with a NullPointerException, not here.
   */
  public LessonArticlePresenterFactory(a_2<RecycleOrderModel> modelProvider,
      a_2<RecycleOrderView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public LessonArticlePresenter get() {
    // Builds a new presenter on every call and asks each source again. No result is reused.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static LessonArticlePresenter provideInstance(a_2<RecycleOrderModel> modelProvider,
      a_2<RecycleOrderView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // four injected values are set only after this constructor returns.
    LessonArticlePresenter instance =
        new LessonArticlePresenter(modelProvider.get(), dataSourceProvider.get());
    LessonArticlePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LessonArticlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LessonArticlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    LessonArticlePresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static LessonArticlePresenterFactory create(a_2<RecycleOrderModel> modelProvider,
      a_2<RecycleOrderView> dataSourceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> imageLoaderProvider) {
    return new LessonArticlePresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
