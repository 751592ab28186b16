/*
 * Creates IntegralRecordPresenter objects as a Dagger Factory over six stored providers. The
 * constructor or create only records the providers. get() forwards them to newPresenter, which
 * constructs the presenter from a QueryApi and an IntegralRecordView. newPresenter then injects
 * the error handler, Application, ImageLoader and AppManager through
 * IntegralRecordPresenter_MembersInjector, in that order. The factory keeps no presenter of its
 * own, so repeated get() calls produce distinct objects.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.IntegralRecordView;
import app.mvp.contract.QueryApi;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.IntegralRecordPresenter;
import com.evmelia.partner.tool.mvp.presenter.IntegralRecordPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class IntegralRecordPresenterFactory implements Factory<IntegralRecordPresenter> {
  /**
   * QueryApi provider whose value becomes the presenter's first constructor argument.
   */
  private final Provider<QueryApi> modelProvider;

  private final Provider<IntegralRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this field holds the ImageLoader provider, while mRepositoryManagerProvider
   * below holds the AppManager provider.
   */
  private final Provider<ImageLoader> mManagerProvider;

  private final Provider<AppManager> mRepositoryManagerProvider;

  /**
   * Parameters must arrive in model, view, error handler, Application, ImageLoader, AppManager
   * order. Storing them performs no lookups.
   */
  public IntegralRecordPresenterFactory(
      Provider<QueryApi> modelProvider,
      Provider<IntegralRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> mManagerProvider,
      Provider<AppManager> mRepositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mManagerProvider = mManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  public static IntegralRecordPresenter newPresenter(
      Provider<QueryApi> modelProvider,
      Provider<IntegralRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> mManagerProvider,
      Provider<AppManager> mRepositoryManagerProvider) {
    // rootViewProvider supplies the IntegralRecordView that is paired with the QueryApi model in
    // the constructor. The model is fetched first.
    IntegralRecordPresenter integralRecordPresenter = new IntegralRecordPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Member injection starts only after the constructor returns. Each provider is asked once,
    // giving six get() calls per presenter, and a failure in any of them leaves no presenter
    // returned.
    IntegralRecordPresenter_MembersInjector.injectErrorHandler(integralRecordPresenter, errorHandlerProvider.get());
    IntegralRecordPresenter_MembersInjector.injectApplication(integralRecordPresenter, applicationProvider.get());
    // The ImageLoader value feeds injectImageLoader and the AppManager value feeds injectRepositoryManager.
    IntegralRecordPresenter_MembersInjector.injectImageLoader(integralRecordPresenter, mManagerProvider.get());
    IntegralRecordPresenter_MembersInjector.injectRepositoryManager(integralRecordPresenter, mRepositoryManagerProvider.get());
    return integralRecordPresenter;
  }

  /**
   * Static creator that simply forwards all six providers to the constructor.
   */
  public static IntegralRecordPresenterFactory create(
      Provider<QueryApi> modelProvider,
      Provider<IntegralRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> mManagerProvider,
      Provider<AppManager> mRepositoryManagerProvider) {
    return new IntegralRecordPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }

  /**
   * Rebuilds the presenter from the stored providers on every invocation rather than reusing an
   * earlier one.
   */
  @Override
  public IntegralRecordPresenter get() {
    return newPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }
}
