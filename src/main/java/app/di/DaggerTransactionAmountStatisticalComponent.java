/*
 * Wires a TransactionAmountStatisticalActivity to a TransactionAmountStatisticalPresenter built
 * from a TransactionListView and objects exposed by an AppComponent. The Builder checks both
 * inputs, and the private constructor then runs configure, which links lazily evaluated providers
 * in dependency order. A factory builds the model from the repository manager, Gson and
 * Application providers, and the result is cached; the view is wrapped as given. The first inject
 * call builds the presenter and model, and every later inject on the same component reuses them.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransactionAmountStatisticalModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionAmountStatisticalActivity;

import app.di2.TransactionAmountStatisticalModelFactory;
import app.mvp.contract.TransactionListView;
import app.presenter.factory.TransactionAmountStatisticalPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TransactionAmountStatisticalPresenter and injects it into
 * TransactionAmountStatisticalActivity. It is built from one AppComponent and one TransactionListView,
 * and instances come only from Builder.build.
 */
public final class DaggerTransactionAmountStatisticalComponent implements TransactionAmountStatisticalComponent {
  private GsonProvider gsonProvider;

  /**
   * Cached model; the presenter receives it through a raw Provider cast.
   */
  private Provider<TransactionAmountStatisticalModel> modelProvider;

  /**
   * Always returns the TransactionListView given to Builder.module.
   */
  private Provider<TransactionListView> moduleProvider;

  /**
   * Wraps the AppComponent's repositoryManager() and is used only by the model factory.
   */
  private RepositoryManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject on this component hands over the same presenter.
   */
  private Provider<TransactionAmountStatisticalPresenter> presenterProvider;

  /**
   * Order matters here. Each factory receives the provider fields as they are at call time, so a
   * provider must be assigned before the line that passes it on, or the factory gets null.
   */
  private void configure(Builder builder) {

    this.infoProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Depends on infoProvider, gsonProvider and applicationProvider, which are all assigned just
    // above.
    this.modelProvider = DoubleCheck.provider(TransactionAmountStatisticalModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The view handed to the builder is wrapped directly; no factory builds it.
    this.moduleProvider = InstanceFactory.create(builder.module);
    // These three wrappers, like applicationProvider, query the AppComponent on every get(); none
    // of them is cached.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Must come last because it consumes modelProvider, moduleProvider and the four app-level
    // providers.
    this.presenterProvider = DoubleCheck.provider(TransactionAmountStatisticalPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Hands the presenter to the activity through the base activity's members injector and returns
   * the same activity.
   */
  private TransactionAmountStatisticalActivity injectPresenter(TransactionAmountStatisticalActivity instance) {
    // The presenter is requested from presenterProvider on every inject call.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so an instance exists only after build has checked both inputs.
   */
  private DaggerTransactionAmountStatisticalComponent(Builder builder) {
    // All wiring happens here; nothing is built until the first inject.
    configure(builder);
  }

  /**
   * Returns a new, empty Builder typed as the component's Builder interface, since the Builder
   * class itself is private.
   */
  public static TransactionAmountStatisticalComponent.Builder builder() {

    return new Builder();
  }

  @Override
  public void inject(TransactionAmountStatisticalActivity activity) {
    // Injection happens in place on the activity; the returned instance is discarded.
    injectPresenter(activity);
  }

  /**
   * Each app-level provider holds only the AppComponent and calls one accessor on every get, caching
   * nothing itself. This one reads a(), ImageLoaderProvider f(), RxErrorHandlerProvider e(),
   * ApplicationProvider c(), GsonProvider d() and RepositoryManagerProvider h().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appManager() on the AppComponent each time; checkNotNull throws NullPointerException
      // with this message if it returns null.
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
      // Calls imageLoader(); each wrapper below likewise calls the accessor matching its type:
      // rxErrorHandler(), application(), gson() and repositoryManager().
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
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required. appComponent is checked first, so with neither set the exception
   * names AppComponent.
   */
  private static final class Builder implements TransactionAmountStatisticalComponent.Builder {
    /**
     * Null until appComponent() is called.
     */
    private AppComponent appComponent;

    /**
     * The view later wrapped by InstanceFactory and handed to the presenter; build requires it.
     */
    private TransactionListView module;

    @Override
    public TransactionAmountStatisticalComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(TransactionListView.class.getCanonicalName() + " must be set");
      }

      // Reached only with both fields set, so configure never receives a null input.
      return new DaggerTransactionAmountStatisticalComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Setters return this so calls chain, e.g. builder().appComponent(c).module(v).build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException; a repeated call replaces the earlier view.
     */
    @Override
    public Builder module(TransactionListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
