/*
 * Builds ChangePhonePresenter objects on request. The six providers are stored once. Each get()
 * asks every provider for a value, passes the LoginModel2 and ProgressView values to the
 * presenter's constructor, and then sets the error handler, Application, ImageLoader and
 * AppManager through ChangePhonePresenter_MembersInjector. The public constructor and the static
 * create method give the same factory, and get() and outside callers share the one build path in
 * createPresenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.ChangePhonePresenter;
import com.evmelia.partner.tool.mvp.presenter.ChangePhonePresenter_MembersInjector;
import app.mvp.contract.LoginModel2;
import app.mvp.contract.ProgressView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  /**
   * Providers are kept rather than their values, so each build reads all six again; whether two
   * presenters share a model or view depends on the providers, not on this class.
   */
  private final Provider<LoginModel2> modelProvider;

  private final Provider<ProgressView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenterFactory(Provider<LoginModel2> modelProvider,
      Provider<ProgressView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // References are stored without null checks, so a null provider only shows up as a
    // NullPointerException when get() first calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Every call returns a new presenter, so two calls give two instances and twelve provider
    // reads, six for each build.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangePhonePresenter createPresenter(Provider<LoginModel2> modelProvider,
      Provider<ProgressView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is read before the view
    // provider.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run only after the constructor returns, so code inside the presenter's
    // constructor still sees these four members unset.
    ChangePhonePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager value is handed to injectRepositoryManager; the setter's name and the value's
    // type differ, so match them by parameter when changing either.
    ChangePhonePresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it lets a caller build the factory from a static
   * reference.
   */
  public static ChangePhonePresenterFactory create(Provider<LoginModel2> modelProvider,
      Provider<ProgressView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
