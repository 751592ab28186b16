/*
 * Sets four fields on an already constructed RegisterAgentPresenter: error handler, application,
 * app manager and image loader, in that order. injectMembers reads each provider once and passes
 * the value to the matching static method. The static methods can also be called on their own to
 * set a single field.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterAgentPresenterMembersInjector implements MembersInjector<RegisterAgentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the providers unchecked. A null provider fails with NullPointerException only inside
   * injectMembers.
   */
  public RegisterAgentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Overwrites whatever the four fields already held. If a provider throws partway through, the
   * fields set before it keep their new values and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(RegisterAgentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly from another package, so mErrorHandler, and likewise the other
   * three fields, must be public on the presenter for this to compile.
   */
  public static void injectErrorHandler(RegisterAgentPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RegisterAgentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(RegisterAgentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(RegisterAgentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
