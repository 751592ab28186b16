/*
 * Builds the objects behind the add-and-change-bank activity from an AppComponent and an
 * AddAndChangeBankModelAdapter, then gives the activity its presenter on inject. Builder checks
 * both inputs, initialize links the providers in dependency order, and injectPresenter pulls the
 * presenter, which lazily creates the model and the module-supplied objects behind it. Cached
 * providers keep one model, one of each module object and one presenter per component instance,
 * while AppComponent lookups are repeated on each request.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.AddAndChangeBankModel;
import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.AddAndChangeBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di2.AddAndChangeBankModelFactory;
import app.mvp.contract.LoadingView;
import app.mvp.contract.LoginApi;
import app.presenter.factory.AddAndChangeBankPresenterFactory;
import app.provider.AddAndChangeBankModelAdapter;
import app.provider.AddAndChangeBankModelProviderFactory;
import app.provider.AddAndChangeBankViewProviderFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class AddAndChangeBankComponent implements AddAndChangeBankActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<AddAndChangeBankModel> modelProvider;
  private Provider<LoginApi> bankProvider;
  private Provider<LoadingView> bankRequestProvider;
  private RxErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<AddAndChangeBankPresenter> presenterProvider;
  /**
   * Assignment order matters: each provider is passed into a factory right after it is set, so
   * moving a line up, such as bankProvider above modelProvider, would hand the factory a null
   * field. applicationProvider is shared by the model and presenter factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() builds the model, and later calls on this
    // component return that same instance, also across threads.
    this.modelProvider =
        DoubleCheck.provider(
            AddAndChangeBankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bankProvider =
        DoubleCheck.provider(AddAndChangeBankModelProviderFactory.create(builder.module, modelProvider));
    this.bankRequestProvider = DoubleCheck.provider(AddAndChangeBankViewProviderFactory.create(builder.module));
    // These three AppComponent wrappers are not memoized, so each presenter build fetches from the
    // AppComponent again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because the presenter is memoized, injecting two activities through one component gives both
    // the same presenter object.
    this.presenterProvider =
        DoubleCheck.provider(
            AddAndChangeBankPresenterFactory.create(
                bankProvider, bankRequestProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first presenterProvider.get() triggers the whole chain: the presenter factory, then
   * bankProvider, then modelProvider with the repository manager, Gson and Application. Returns
   * the same activity it was given.
   */
  private AddAndChangeBankActivity injectPresenter(AddAndChangeBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reached only through Builder.build, so both builder fields are non-null by the time initialize
   * reads them.
   */
  private AddAndChangeBankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Creates a new Builder.
   *
   * @return a fresh builder
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddAndChangeBankActivity activity) {
    injectPresenter(activity);
  }

  public static final class Builder {
    private AddAndChangeBankModelAdapter module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names the
     * adapter class. Returns the interface type, not this class.
     */
    public AddAndChangeBankActivityComponent build() {
      if (this.module == null) {
        throw new IllegalStateException(AddAndChangeBankModelAdapter.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddAndChangeBankComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a bad argument fails here
     * rather than in build; calling this again replaces the earlier value.
     */
    public Builder setModule(AddAndChangeBankModelAdapter module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent anew and throws NullPointerException with the given message
   * if it returns null; the four nested providers below follow the same pattern for their own
   * type.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
