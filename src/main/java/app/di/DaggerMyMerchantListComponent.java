/*
 * Wires the merchant-list screen. A builder collects an AppComponent and a MerchantListView,
 * build() refuses to proceed unless both are set, and the constructor builds providers from them.
 * Provider classes pull the repository manager, Gson, application, error handler, app manager and
 * image loader from the AppComponent. The model factory uses the first three, and the presenter
 * factory combines the model, the view and the rest. Model and presenter providers are memoized
 * with DoubleCheck, so each is created once per component instance, on the first get(); inject()
 * hands the presenter to the activity.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.MyMerchantListModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.MerchantListView;
import app.presenter.factory.MyMerchantListPresenterFactory;
import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MyMerchantListModel;
import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MyMerchantListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMyMerchantListComponent implements MyMerchantListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so all get() calls on one component share a single
   * MyMerchantListModel.
   */
  private Provider<MyMerchantListModel> myMerchantListModelProvider;

  /**
   * Holds the MerchantListView given to setModule, wrapped as a Provider that always returns that
   * same object.
   */
  private Provider<MerchantListView> myMerchantListModule;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MyMerchantListPresenter> myMerchantListPresenterProvider;

  /**
   * Reached only from MyMerchantListBuilder.build(), after both builder fields have passed their
   * null checks.
   */
  private DaggerMyMerchantListComponent(MyMerchantListBuilder builder) {

    initialize(builder);
  }

  public static MyMerchantListComponent.Builder builder() {
    return new MyMerchantListBuilder();
  }

  /**
   * Fields are filled in dependency order because factories capture the provider values current
   * when they are created; if the presenter line ran before the model line, the presenter factory
   * would hold a null model provider.
   */
  private void initialize(final MyMerchantListBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myMerchantListModelProvider = DoubleCheck.provider(MyMerchantListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.myMerchantListModule = InstanceFactory.create(builder.myMerchantListModule);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The arguments are positional and must match MyMerchantListPresenterFactory.create, which
    // here takes the image loader before the app manager.
    this.myMerchantListPresenterProvider = DoubleCheck.provider(MyMerchantListPresenterFactory.create((Provider) myMerchantListModelProvider, myMerchantListModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter provider is memoized, so every activity injected by this component gets the same
   * presenter instance.
   */
  private MyMerchantListActivity injectMyMerchantListActivity(MyMerchantListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, myMerchantListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyMerchantListActivity activity) {
    injectMyMerchantListActivity(activity);
  }

  /**
   * Both setters throw NullPointerException on null through checkNotNull and return the builder
   * for chaining; repeated calls keep the last value.
   */
  private static final class MyMerchantListBuilder implements MyMerchantListComponent.Builder {
    private AppComponent appComponent;

    private MerchantListView myMerchantListModule;

    @Override
    public MyMerchantListComponent build() {
      // The AppComponent is checked before the view, which decides the message when both are
      // missing.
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
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyMerchantListBuilder setModule(MerchantListView view) {
      this.myMerchantListModule = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The wrappers below call the AppComponent on each get() and keep nothing; a null return is
   * reported as a NullPointerException with the message shown.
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
