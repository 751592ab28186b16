package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel;
import com.evmelia.partner.tool.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.WalletTakeMoneyDetailActivity;

import app.di2.WalletTakeMoneyDetailModelFactory;
import app.mvp.contract.NoticeModel;
import app.mvp.contract.TakeMoneyDetailView;
import app.presenter.factory.WalletTakeMoneyDetailPresenterFactory;
import app.provider.WalletTakeMoneyDetailFactory;
import app.provider.WalletTakeMoneyDetailModule;
import app.provider.WalletTakeMoneyDetailViewFactory;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for WalletTakeMoneyDetailActivity and injects the presenter into it.
 * A public builder takes a WalletTakeMoneyDetailModule and an AppComponent; initialize() then
 * chains providers: a once-per-component model made from the repository manager, Gson and
 * Application feeds the module's NoticeModel factory, and the module also supplies a
 * TakeMoneyDetailView. The presenter is built once from those two plus app-wide objects that are
 * looked up on the AppComponent each time. inject() only assigns the presenter through
 * MyBaseActivity_MembersInjector.
 */
public final class DaggerWalletTakeMoneyDetailComponent implements WalletTakeMoneyDetailActivityInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WalletTakeMoneyDetailModel> modelProvider;

  private Provider<NoticeModel> walletProvider;

  private Provider<TakeMoneyDetailView> walletServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<WalletTakeMoneyDetailPresenter> presenterProvider;

  /**
   * Steps follow the dependency chain: model, then walletProvider (which needs the model), then
   * the presenter, which needs walletProvider and walletServiceProvider.
   */
  private void initialize(final DaggerWalletTakeMoneyDetailComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider = DoubleCheck.provider(WalletTakeMoneyDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module turns the cached model into a NoticeModel; DoubleCheck keeps that result, so the
    // module factory runs at most once per component.
    this.walletProvider = DoubleCheck.provider(WalletTakeMoneyDetailFactory.create(builder.viewModule, modelProvider));

    // The view comes from the module alone, with no dependency on the model, and is cached the
    // same way.
    this.walletServiceProvider = DoubleCheck.provider(WalletTakeMoneyDetailViewFactory.create(builder.viewModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter receives the NoticeModel and view, not the model directly, so the model
    // reaches it only through the module.
    this.presenterProvider = DoubleCheck.provider(WalletTakeMoneyDetailPresenterFactory.create(walletProvider, walletServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  private WalletTakeMoneyDetailActivity injectActivity(WalletTakeMoneyDetailActivity instance) {

    // The first get() creates the model, the NoticeModel and the presenter in that order; later
    // calls return the cached presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerWalletTakeMoneyDetailComponent(DaggerWalletTakeMoneyDetailComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Returns the concrete builder type, so callers chain setViewModule and setAppComponent before
   * build().
   */
  public static DaggerWalletTakeMoneyDetailComponentBuilder builder() {

    return new DaggerWalletTakeMoneyDetailComponentBuilder();
  }

  public static final class DaggerWalletTakeMoneyDetailComponentBuilder {
    private WalletTakeMoneyDetailModule viewModule;

    private AppComponent appComponent;

    private DaggerWalletTakeMoneyDetailComponentBuilder() {}

    public WalletTakeMoneyDetailActivityInjector build() {


      // viewModule is checked first, so if both inputs are missing the message names
      // WalletTakeMoneyDetailModule.
      if (viewModule == null) {

        throw new IllegalStateException(WalletTakeMoneyDetailModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerWalletTakeMoneyDetailComponent(this);
    }

    public DaggerWalletTakeMoneyDetailComponentBuilder setViewModule(WalletTakeMoneyDetailModule viewModule) {

      // A null module fails here with checkNotNull, before build() is reached.
      this.viewModule = Preconditions.<WalletTakeMoneyDetailModule>checkNotNull(viewModule);
      return this;
    }

    public DaggerWalletTakeMoneyDetailComponentBuilder setAppComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  @Override
  public void inject(WalletTakeMoneyDetailActivity activity) {

    injectActivity(activity);
  }

  /**
   * Each get() queries the AppComponent anew without caching, and throws if it returns null; the
   * providers below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {

      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {

      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public Application get() {

      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {

      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {

      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {

      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
