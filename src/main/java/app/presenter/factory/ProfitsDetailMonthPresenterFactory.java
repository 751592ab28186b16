/*
 * Provides ProfitsDetailMonthPresenter objects. Each get() reads a TradeApi and a ProfitMonthView
 * for the presenter's constructor. It then reads the RxErrorHandler, Application, ImageLoader and
 * AppManager providers and sets those values through ProfitsDetailMonthPresenter_MembersInjector.
 * The factory itself only stores the six providers. All building happens in the static
 * createPresenter, which get() and outside callers share.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailMonthPresenter;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailMonthPresenter_MembersInjector;
import app.mvp.contract.ProfitMonthView;
import app.mvp.contract.TradeApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ProfitsDetailMonthPresenterFactory implements Factory<ProfitsDetailMonthPresenter> {
  /**
   * A provider rather than a value, so the TradeApi is fetched again on every build.
   */
  private final Provider<TradeApi> modelProvider;

  private final Provider<ProfitMonthView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfitsDetailMonthPresenterFactory(Provider<TradeApi> modelProvider,
      Provider<ProfitMonthView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the six providers; no provider is called here, and a null one fails at the first
    // get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfitsDetailMonthPresenter get() {
    // Nothing is cached, so each call hands back a distinct presenter.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ProfitsDetailMonthPresenter createPresenter(Provider<TradeApi> modelProvider,
      Provider<ProfitMonthView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the TradeApi is obtained before the view.
    ProfitsDetailMonthPresenter instance = new ProfitsDetailMonthPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set through injectRxErrorHandler; injector method names vary between
    // presenters, so confirm the name when editing.
    ProfitsDetailMonthPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ProfitsDetailMonthPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ProfitsDetailMonthPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfitsDetailMonthPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after every member is set; an exception on the way drops it.
    return instance;
  }

  /**
   * Static entry that returns the same factory as the constructor.
   */
  public static ProfitsDetailMonthPresenterFactory create(Provider<TradeApi> modelProvider,
      Provider<ProfitMonthView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfitsDetailMonthPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
