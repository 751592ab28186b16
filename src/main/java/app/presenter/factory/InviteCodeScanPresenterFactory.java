/*
 * Produces InviteCodeScanPresenter instances as a Dagger Factory. Six providers are captured by
 * create or the constructor and read only when get() is called. newPresenter takes an
 * InviteCodeScanModel and an InviteCodeScanView to construct the presenter. It then hands the
 * error handler, Application, ImageLoader and AppManager values to
 * InviteCodeScanPresenter_MembersInjector one after another. The finished presenter is returned to
 * the caller and is not retained, so each get() gives a new instance.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.InviteCodeScanModel;
import app.mvp.contract.InviteCodeScanView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.InviteCodeScanPresenter;
import com.evmelia.partner.tool.mvp.presenter.InviteCodeScanPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

/**
 * Presenter类Factory工厂类
 */

public final class InviteCodeScanPresenterFactory implements Factory<InviteCodeScanPresenter> {
  /**
   * Provider for the InviteCodeScanModel, which is the presenter's model constructor argument.
   */
  private final Provider<InviteCodeScanModel> modelProvider;

  private final Provider<InviteCodeScanView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider even though it is named mManagerProvider.
   * mRepositoryManagerProvider carries the AppManager provider.
   */
  private final Provider<ImageLoader> mManagerProvider;

  private final Provider<AppManager> mRepositoryManagerProvider;

  /**
   * Captures the providers exactly as passed. A null argument is not rejected here and would fail
   * later, when newPresenter calls get() on it.
   */
  public InviteCodeScanPresenterFactory(
      Provider<InviteCodeScanModel> modelProvider,
      Provider<InviteCodeScanView> rootViewProvider,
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

  public static InviteCodeScanPresenter newPresenter(
      Provider<InviteCodeScanModel> modelProvider,
      Provider<InviteCodeScanView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> mManagerProvider,
      Provider<AppManager> mRepositoryManagerProvider) {
    // The model lookup runs before the view lookup, and the presenter exists before any of the
    // four member values are requested.
    InviteCodeScanPresenter inviteCodeScanPresenter = new InviteCodeScanPresenter(
        modelProvider.get(), rootViewProvider.get());
    // Four injector calls follow, each taking a single value from its provider. For example, two
    // get() calls on this factory ask errorHandlerProvider twice and receive whatever that
    // provider returns each time.
    InviteCodeScanPresenter_MembersInjector.injectErrorHandler(inviteCodeScanPresenter, errorHandlerProvider.get());
    InviteCodeScanPresenter_MembersInjector.injectApplication(inviteCodeScanPresenter, applicationProvider.get());
    // The ImageLoader value feeds injectImageLoader and the AppManager value feeds injectRepositoryManager.
    InviteCodeScanPresenter_MembersInjector.injectImageLoader(inviteCodeScanPresenter, mManagerProvider.get());
    InviteCodeScanPresenter_MembersInjector.injectRepositoryManager(inviteCodeScanPresenter, mRepositoryManagerProvider.get());
    return inviteCodeScanPresenter;
  }

  /**
   * Returns a factory holding the given providers, the same as invoking the constructor directly.
   */
  public static InviteCodeScanPresenterFactory create(
      Provider<InviteCodeScanModel> modelProvider,
      Provider<InviteCodeScanView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> mManagerProvider,
      Provider<AppManager> mRepositoryManagerProvider) {
    return new InviteCodeScanPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        mManagerProvider,
        mRepositoryManagerProvider);
  }

  /**
   * Delegates to newPresenter with the stored providers, so the returned presenter is always newly
   * constructed.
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
