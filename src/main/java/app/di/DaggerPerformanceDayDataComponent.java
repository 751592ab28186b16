/*
 * Creates a PerformanceDayDataPresenter and puts it into a PerformanceDayDataFragment. The builder
 * must hold a PerformanceDayDataModelAdapter and an AppComponent; build() checks both, and the
 * constructor calls configure(), which links providers without building anything. On first use,
 * the data model is built from AppComponent services and turned into a WithdrawModel by the
 * adapter. That WithdrawModel goes, with the adapter-supplied PerformanceDayView, to the presenter
 * factory. The model, withdraw model, view and presenter are each cached per component, while the
 * AppComponent services are looked up on every get().
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModel;
import com.evmelia.partner.tool.mvp.presenter.PerformanceDayDataPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceDayDataFragment;

import app.di2.PerformanceDayDataModelFactory;
import app.mvp.contract.PerformanceDayView;
import app.mvp.contract.WithdrawModel;
import app.presenter.factory.PerformanceDayDataPresenterFactory;
import app.provider.PerformanceDayDataModelAdapter;
import app.provider.PerformanceDayFactory;
import app.provider.PerformanceDayViewProviderFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PerformanceDayDataPresenter and injects it into PerformanceDayDataFragment. The model
 * and view are routed through a PerformanceDayDataModelAdapter given to the builder.
 */
public final class DaggerPerformanceDayDataComponent implements PerformanceDayDataComponent {
  /**
   * Cached, so the presenter always receives the one view the adapter produced through
   * PerformanceDayViewProviderFactory.
   */
  private Provider<PerformanceDayView> viewProvider;

  private GsonProvider gsonProvider;

  private Provider<PerformanceDayDataModel> modelProvider;

  /**
   * Supplies the IRepositoryManager from the AppComponent. It is used only by the model factory.
   */
  private RepositoryManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached, so the adapter builds this once from the cached data model.
   */
  private Provider<WithdrawModel> withdrawModelProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject() on this component hands over one presenter.
   */
  private Provider<PerformanceDayDataPresenter> presenterProvider;

  /**
   * Factories take provider fields at call time, so each must be assigned before it is passed on,
   * or null goes in.
   */
  private void configure(Builder builder) {

    // The model factory a few lines below takes these three providers, so they must be assigned
    // before it.
    this.infoProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PerformanceDayDataModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The presenter is given this WithdrawModel provider, built from the module and modelProvider,
    // rather than modelProvider itself.
    this.withdrawModelProvider = DoubleCheck.provider(PerformanceDayFactory.create(builder.module, modelProvider));
    // The view comes from the module through a factory instead of being wrapped directly.
    this.viewProvider = DoubleCheck.provider(PerformanceDayViewProviderFactory.create(builder.module));
    // These three are passed only to the presenter factory, so they just need to come before the
    // last assignment.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Needs withdrawModelProvider, viewProvider and all four app-level providers, so it stays
    // last.
    this.presenterProvider = DoubleCheck.provider(PerformanceDayDataPresenterFactory.create(withdrawModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PerformanceDayDataFragment injectPresenter(PerformanceDayDataFragment instance) {
    // Targets the fragment base class's injector, not the activity one; the presenter is fetched
    // on every inject call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerPerformanceDayDataComponent(Builder builder) {
    // All wiring happens here. After construction, only get() calls create objects.
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PerformanceDayDataFragment fragment) {
    // The fragment is changed in place, and the instance returned by injectPresenter is dropped.
    injectPresenter(fragment);
  }

  /**
   * Keeps only the AppComponent and calls a() per get with no caching here. The other five providers do
   * the same with f(), e(), c(), d() and h().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Each call reads appManager() again. A null result throws NullPointerException with this
      // message, at injection time rather than at build time.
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
      // Reads imageLoader() again on every get() and stores nothing.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reads rxErrorHandler() again on every get(). It feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads application() again on each call. This provider feeds both the model factory and the
      // presenter factory.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Reads gson() again on each call. Only the model factory uses it.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only the model factory uses this, so in practice it is read once, when the cached model is
      // first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Public, yet constructible only through builder() because the constructor is private.
   */
  public static final class Builder {
    private PerformanceDayDataModelAdapter module;

    private AppComponent appComponent;

    /**
     * The module is checked first, so when neither input is set the exception names
     * PerformanceDayDataModelAdapter.
     */
    public PerformanceDayDataComponent build() {
      if (module == null) {
        throw new IllegalStateException(PerformanceDayDataModelAdapter.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerPerformanceDayDataComponent(this);
    }

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Returns this so the setters can be chained before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(PerformanceDayDataModelAdapter module) {
      // A null module fails at once with NullPointerException. A later call overwrites the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
