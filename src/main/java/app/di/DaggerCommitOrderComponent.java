package app.di;

import android.app.Application;

import app.component.AppComponent;
import app.di2.CommitOrderModelFactory;
import app.manager.AppManager;
import app.mvp.contract.CommitOrderView;
import app.presenter.factory.CommitOrderPresenterFactory;
import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CommitOrderModel;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import repo.ApiService;
import repo.ImageLoader2;

/**
 * Builds the CommitOrderPresenter for CommitOrderActivity from values served by AppComponent and
 * the view set on the builder.
 */
public final class DaggerCommitOrderComponent implements CommitOrderComponent {
  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private b8.a_2<CommitOrderModel> commitOrderModelProvider;

  private b8.a_2<CommitOrderView> commitOrderModule;

  private ErrorHandlerProvider errorHandlerProvider;

  private ServiceProvider serviceProvider;

  private RepositoryProvider repositoryProvider;

  private b8.a_2<CommitOrderPresenter> commitOrderPresenterProvider;

  private DaggerCommitOrderComponent(CommitOrderBuilder builder) {

    initialize(builder);
  }

  public static CommitOrderComponent.Builder builder() {
    return new CommitOrderBuilder();
  }

  /**
   * Order matters: each factory receives provider fields assigned above it, so moving a line down
   * would pass it a null field.
   */
  private void initialize(final CommitOrderBuilder builder) {
    // These providers store only appComponent and query it again on every get().
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.commitOrderModelProvider = a8.a_2.b(CommitOrderModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The presenter factory gets the builder's view only through this field.
    this.commitOrderModule = a8.c_2.a(builder.commitOrderModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.commitOrderPresenterProvider = a8.a_2.b(CommitOrderPresenterFactory.create(commitOrderModelProvider, commitOrderModule, errorHandlerProvider, applicationProvider, serviceProvider, repositoryProvider));
  }

  private CommitOrderActivity injectCommitOrderActivity(CommitOrderActivity instance) {
    // Every inject call fetches the presenter through commitOrderPresenterProvider.get().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, commitOrderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CommitOrderActivity activity) {
    injectCommitOrderActivity(activity);
  }

  private static final class CommitOrderBuilder implements CommitOrderComponent.Builder {
    private CommitOrderView commitOrderModule;

    private AppComponent appComponent;

    @Override
    public CommitOrderComponent build() {
      // Both appComponent and the view must be set first; the exception names the type that is
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (commitOrderModule == null) {
        throw new IllegalStateException(CommitOrderView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitOrderComponent(this);
    }

    @Override
    public CommitOrderBuilder module(CommitOrderView module) {
      // A later call replaces the earlier value.
      this.commitOrderModule = a8.d_2.a(module);
      return this;
    }


    @Override
    public CommitOrderBuilder appComponent(AppComponent appComponent) {
      this.appComponent = a8.d_2.a(appComponent);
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
