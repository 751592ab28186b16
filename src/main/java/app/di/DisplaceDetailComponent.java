/*
 * Builds the object graph for the displace-detail screen and puts its presenter into a
 * DisplaceDetailActivity. A Builder collects a DisplaceDetailModule and an AppComponent, build()
 * checks both, and the constructor wires the providers in initialize(). App-wide services
 * (repository manager, Gson, Application, error handler, app manager, image loader) come from the
 * AppComponent through small adapter providers. The model, contract, view and presenter are
 * wrapped in DoubleCheck, so each is created once per component. Nothing is built until inject()
 * asks for the presenter, which pulls the whole chain on first use.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.DisplaceDetailModel;
import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DisplaceDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.di2.DisplaceDetailModelFactory;
import app.mvp.contract.DisplaceDetailContract;
import app.mvp.contract.DisplaceDetailView;
import app.presenter.factory.DisplaceDetailPresenterFactory;
import app.provider.DisplaceDetailFactory;
import app.provider.DisplaceDetailModule;
import app.provider.DisplaceDetailViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DisplaceDetailComponent implements DisplaceDetailInjector {
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Memoized, so the presenter chain and any other consumer of this component share one model
   * instance.
   */
  private Provider<DisplaceDetailModel> modelProvider;

  private Provider<DisplaceDetailContract> repositoryProvider;

  private Provider<DisplaceDetailView> serviceProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<DisplaceDetailPresenter> presenterProvider;

  /**
   * Order matters: each create() call captures the provider objects passed at that moment, so
   * modelProvider must be assigned before repositoryProvider, and the presenter factory has to be
   * built last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck calls the factory on the first get() and returns that same model on every later
    // call, even across threads.
    this.modelProvider = DoubleCheck.provider(DisplaceDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(DisplaceDetailFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(DisplaceDetailViewFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Arguments are positional and typed by Provider<T>, so putting the image loader before the
    // app manager follows this factory's own parameter order.
    this.presenterProvider = DoubleCheck.provider(DisplaceDetailPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first presenterProvider.get() lazily builds the presenter, contract, model and view. Later
   * calls, including other activities injected by this same component, receive the same presenter.
   * A null service from the AppComponent surfaces here as a NullPointerException, not at build
   * time.
   */
  private DisplaceDetailActivity injectPresenter(DisplaceDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DisplaceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Entry point required by DisplaceDetailInjector; the activity is changed in place and the
   * reference returned by injectPresenter is discarded.
   */
  @Override
  public void inject(DisplaceDetailActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Holds the two required inputs; it can only be obtained through builder() because its
   * constructor is private.
   */
  public static final class Builder {
    private DisplaceDetailModule module;

    private AppComponent appComponent;

    /**
     * Fails fast with an IllegalStateException naming the missing type. For example, calling
     * build() after only setAppComponent throws for DisplaceDetailModule, which is checked first.
     */
    public DisplaceDetailInjector build() {
      if (module == null) {
        throw new IllegalStateException(DisplaceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DisplaceDetailComponent(this);
    }

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException immediately, so passing null fails at the setter
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(DisplaceDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get(). The result is not cached,
   * and a null result throws NullPointerException with this message.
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

  /**
   * Same adapter pattern for Gson; each get() goes back to the AppComponent.
   */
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

  /**
   * Shared by the model factory and the presenter factory; both read the Application through this
   * one adapter.
   */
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

  /**
   * Uncached adapter; the presenter factory receives this provider itself, not a resolved handler.
   */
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

  /**
   * Adapter for the AppManager with the same null rejection as its siblings.
   */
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

  /**
   * Adapter for the ImageLoader; a null from the AppComponent throws on get().
   */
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
