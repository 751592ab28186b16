/*
 * Builds and hands the presenter to one PerformancePartnerMonthDataFragment, using an AppComponent
 * and a PerformancePartnerMonthModule passed to the Builder. build() checks both inputs, and the
 * constructor runs initialize(), which links a graph of lazy providers without creating anything.
 * inject() then pulls the presenter through that graph and gives it to the fragment. Small nested
 * adapters turn each AppComponent getter into a Provider, while the model, MarkerApiE, MarkerViewE
 * and presenter are wrapped so each is made once. Both setters must run before build(), and
 * inject() can only be reached on a built component.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModel;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformancePartnerMonthDataFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.di2.PerformancePartnerMonthDataModelFactory;
import app.mvp.contract.MarkerApiE;
import app.mvp.contract.MarkerViewE;
import app.presenter.factory.PerformancePartnerMonthDataPresenterFactory;
import app.provider.PerformancePartnerMonthChildFactory;
import app.provider.PerformancePartnerMonthFactory;
import app.provider.PerformancePartnerMonthModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Connects one PerformancePartnerMonthDataFragment to its presenter. Each component instance holds
 * its own cached model, repository, view binding and presenter.
 */
public final class DaggerPerformancePartnerMonthDataComponent implements PerformancePartnerMonthDataComponent {
  /**
   * These three feed the model factory, and applicationProvider is also handed to the presenter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Built from the repository manager, Gson and Application, and held once per component by
   * DoubleCheck.
   */
  private Provider<PerformancePartnerMonthDataModel> modelProvider;

  /**
   * Supplies the MarkerApiE given to the presenter as its first argument. The module derives it
   * from modelProvider.
   */
  private Provider<MarkerApiE> repositoryProvider;

  /**
   * Supplies the MarkerViewE given to the presenter as its second argument.
   */
  private Provider<MarkerViewE> serviceProvider;

  /**
   * The three adapters below are read only by the presenter factory.
   */
  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Read only by injectPresenter. It stays unresolved until the first inject call.
   */
  private Provider<PerformancePartnerMonthDataPresenter> presenterProvider;

  /**
   * Order matters here. Each factory takes the providers assigned above it, so moving a line below
   * the line that uses it would pass a null field. Nothing is built yet; objects are created on
   * the first get().
   */
  private void initialize(final Builder builder) {
    // The app-level adapters come first because the model factory on the next step takes them as
    // arguments.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so everything in this component shares one model. The
    // app-level providers are not cached here and ask appComponent again on every get().
    this.modelProvider = DoubleCheck.provider(PerformancePartnerMonthDataModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the MarkerApiE, so this line must come after
    // modelProvider.
    this.repositoryProvider = DoubleCheck.provider(PerformancePartnerMonthFactory.create(builder.module, modelProvider));
    // Built from the module alone, with no app-level input.
    this.serviceProvider = DoubleCheck.provider(PerformancePartnerMonthChildFactory.create(builder.module));
    // Only the presenter factory uses these. The factory takes imageLoaderProvider before
    // appManagerProvider, so the argument order in its call differs from the order of assignment
    // here.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Needs all six providers assigned first. Because the presenter is cached, a second fragment
    // injected through the same component receives the same presenter.
    this.presenterProvider = DoubleCheck.provider(PerformancePartnerMonthDataPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first presenterProvider.get() resolves the whole chain. A null from any AppComponent
   * getter therefore shows up here as a NullPointerException, not at build time.
   */
  private PerformancePartnerMonthDataFragment injectPresenter(PerformancePartnerMonthDataFragment instance) {
    // Hands the cached presenter to the base fragment's members injector. Injecting a second
    // fragment passes the very same object.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // inject() discards this return value.
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   */
  private DaggerPerformancePartnerMonthDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. The Builder constructor is private, so this is the only way to
   * get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets only the presenter; nothing else on the fragment is touched here.
   */
  @Override
  public void inject(PerformancePartnerMonthDataFragment fragment) {
    injectPresenter(fragment);
  }

  public static final class Builder {
    /**
     * Null until setModule is called. build() refuses to run while it is null.
     */
    private PerformancePartnerMonthModule module;

    /**
     * Null until setAppComponent is called. It is shared by every app-level adapter.
     */
    private AppComponent appComponent;

    /**
     * The module is checked before appComponent, so when both are missing the message names the
     * module. Each build() returns a new component with its own caches.
     */
    public PerformancePartnerMonthDataComponent build() {
      if (module == null) {
        throw new IllegalStateException(PerformancePartnerMonthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformancePartnerMonthDataComponent(this);
    }

    /**
     * Private, so callers must go through the static builder().
     */
    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately. Calling this again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module is rejected at once with NullPointerException. The module is then read by both
     * the MarkerApiE and MarkerViewE factories.
     */
    public Builder setModule(PerformancePartnerMonthModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads appComponent on every get() without caching. A null result becomes a
   * NullPointerException carrying the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Keeps the reference passed in, so every adapter of this component reads the same
     * AppComponent.
     */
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
   * Same pattern as RepositoryManagerProvider: gson() is read on every get() and a null becomes
   * NullPointerException.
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
   * Application adapter. It is used twice, by the model factory and by the presenter factory, and
   * each use reads the AppComponent again.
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
   * RxErrorHandler adapter. It is read only when the presenter is first built.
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
   * AppManager adapter. It uses the same null check and message as the other adapters.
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
   * ImageLoader adapter. It does no caching, so every get() asks the AppComponent again.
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
