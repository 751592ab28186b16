/*
 * Supplies IdentifyBankPresenter objects to callers that hold this factory. The constructor and
 * create only store the six providers. Work happens in createPresenter, which get() calls with
 * those stored providers. It calls every provider once per build and returns a fully set
 * presenter. Because the providers are read on each call rather than when the factory is made, a
 * provider can return a different object on each request without this class changing.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.IdentifyBankPresenter;
import com.evmelia.partner.tool.mvp.presenter.IdentifyBankPresenter_MembersInjector;
import app.mvp.contract.ArticleModel;
import app.mvp.contract.BankListView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Factory for IdentifyBankPresenter. ArticleModel and BankListView2 go to the constructor; the
 * error handler, Application, ImageLoader and the AppManager value are set on the built instance.
 */
public final class IdentifyBankPresenterFactory implements Factory<IdentifyBankPresenter> {
  /**
   * Captured as a provider, so the ArticleModel is requested per presenter rather than fixed when
   * the factory is made.
   */
  private final Provider<ArticleModel> modelProvider;

  private final Provider<BankListView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentifyBankPresenterFactory(Provider<ArticleModel> modelProvider,
      Provider<BankListView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored as given, with no null checks; a null only surfaces as an exception when get() is
    // called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IdentifyBankPresenter get() {
    // Delegates to the static builder, so the factory path and direct callers produce presenters
    // in the same way.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static IdentifyBankPresenter createPresenter(Provider<ArticleModel> modelProvider,
      Provider<BankListView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are read in the order model, view, error handler, Application, ImageLoader, AppManager. An
    // exception from any of them stops the build and returns nothing.
    IdentifyBankPresenter instance = new IdentifyBankPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so these members are still unset while the presenter's constructor
    // body executes.
    IdentifyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IdentifyBankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IdentifyBankPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager value goes to injectRepositoryManager; keep the argument type in step with
    // that setter's parameter if either is changed.
    IdentifyBankPresenter_MembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as new IdentifyBankPresenterFactory with identical arguments.
   */
  public static IdentifyBankPresenterFactory create(Provider<ArticleModel> modelProvider,
      Provider<BankListView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentifyBankPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
