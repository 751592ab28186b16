package app.di;

import android.app.Application;

import app.component.AppComponent;
import app.di2.MyMerchantListModelFactory;
import app.manager.AppManager;
import app.mvp.contract.MerchantListView;
import app.presenter.factory.MyMerchantListPresenterFactory;
import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MyMerchantListModel;
import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MyMerchantListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import repo.ApiService;
import repo.ImageLoader2;

/**
 * Builds the MyMerchantListPresenter for MyMerchantListActivity from values served by AppComponent
 * and the view set on the builder.
 */
public final class DaggerMyMerchantListComponent implements MyMerchantListComponent {
  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private b8.a_2<MyMerchantListModel> myMerchantListModelProvider;

  private b8.a_2<MerchantListView> myMerchantListModule;

  private ErrorHandlerProvider errorHandlerProvider;

  private ServiceProvider serviceProvider;

  private RepositoryProvider repositoryProvider;

  private b8.a_2<MyMerchantListPresenter> myMerchantListPresenterProvider;

  private DaggerMyMerchantListComponent(MyMerchantListBuilder builder) {

    initialize(builder);
  }

  public static MyMerchantListComponent.Builder builder() {
    return new MyMerchantListBuilder();
  }

  /**
   * Order matters: each factory receives provider fields assigned above it, so moving a line down
   * would pass it a null field.
   */
  private void initialize(final MyMerchantListBuilder builder) {
    // These providers store only appComponent and query it again on every get().
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myMerchantListModelProvider = a8.a_2.b(MyMerchantListModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The presenter factory gets the builder's view only through this field.
    this.myMerchantListModule = a8.c_2.a(builder.myMerchantListModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.myMerchantListPresenterProvider = a8.a_2.b(MyMerchantListPresenterFactory.create(myMerchantListModelProvider, myMerchantListModule, errorHandlerProvider, applicationProvider, serviceProvider, repositoryProvider));
  }

  private MyMerchantListActivity injectMyMerchantListActivity(MyMerchantListActivity instance) {
    // Every inject call fetches the presenter through myMerchantListPresenterProvider.get().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, myMerchantListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyMerchantListActivity activity) {
    injectMyMerchantListActivity(activity);
  }

  private static final class MyMerchantListBuilder implements MyMerchantListComponent.Builder {
    private AppComponent appComponent;

    private MerchantListView myMerchantListModule;

    @Override
    public MyMerchantListComponent build() {
      // appComponent is checked before the view, so when both are missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (myMerchantListModule == null) {
        throw new IllegalStateException(MerchantListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMerchantListComponent(this);
    }

    @Override
    public MyMerchantListBuilder setAppComponent(AppComponent appComponent) {
      // A later call replaces the earlier value.
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    @Override
    public MyMerchantListBuilder setModule(MerchantListView view) {
      this.myMerchantListModule = a8.d_2.a(view);
      return this;
    }
  }

  /**
   * Despite its name, it supplies ApiService.
   */
  private static class ConfigProvider implements b8.a_2<ApiService> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return a8.d_2.b(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, it supplies AppManager.
   */
  private static class ServiceProvider implements b8.a_2<AppManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return a8.d_2.b(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, it supplies ImageLoader2.
   */
  private static class RepositoryProvider implements b8.a_2<ImageLoader2> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return a8.d_2.b(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
