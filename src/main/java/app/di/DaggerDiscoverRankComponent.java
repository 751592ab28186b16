/*
 * Supplies DiscoverRankActivity with its presenter. App-level services come from an AppComponent,
 * three of them build a DiscoverRankModel, and a DiscoverRankPresenter is then built from the
 * model, the DiscoverRankHomeView set through module and four more services. Callers chain
 * appComponent and module on the builder before build, and the private constructor runs configure,
 * which only links providers. The model and presenter are built on first demand and reused for the
 * life of the component, while the AppComponent adapters ask the AppComponent again on every get.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.DiscoverRankModel;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankActivity;

import app.di2.DiscoverRankModelFactory;
import app.mvp.contract.DiscoverRankHomeView;
import app.presenter.factory.DiscoverRankPresenterFactory;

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
 * Builds a DiscoverRankPresenter and injects it into DiscoverRankActivity from one AppComponent and one
 * DiscoverRankHomeView. The constructor is private, so Builder.build is the only way in.
 */
public final class DaggerDiscoverRankComponent implements DiscoverRankComponent {
  /**
   * Every field here is assigned once in configure and never reassigned.
   */
  private GsonProvider gsonProvider;

  /**
   * Wrapped in DoubleCheck, so at most one DiscoverRankModel exists per component.
   */
  private Provider<DiscoverRankModel> modelProvider;

  private Provider<DiscoverRankHomeView> viewProvider;

  /**
   * Holds the repository-manager adapter; in this class it feeds only the model factory.
   */
  private RepositoryManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also wrapped in DoubleCheck, so every inject on this component hands out the same presenter.
   */
  private Provider<DiscoverRankPresenter> presenterProvider;

  /**
   * Fields are read when each factory is called, so every provider must be assigned before the
   * line that consumes it; reordering hands a null to the factory.
   */
  private void configure(Builder builder) {

    // builder.appComponent is non-null here, because build checks it before it calls the
    // constructor.
    this.infoProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Uses the three app-level providers assigned on the lines above.
    this.modelProvider = DoubleCheck.provider(DiscoverRankModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The DiscoverRankHomeView given to the builder is wrapped directly rather than produced by a
    // factory.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory takes the model, the view and four app-level providers, so this must
    // stay the final assignment.
    this.presenterProvider = DoubleCheck.provider(DiscoverRankPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Private, so a component exists only after Builder.build has checked both inputs.
   */
  private DaggerDiscoverRankComponent(Builder builder) {
    configure(builder);
  }

  /**
   * Returns the interface type, because the concrete Builder is private.
   */
  public static DiscoverRankComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the presenter through DoubleCheck; later calls on the same component
   * assign that same cached presenter again.
   */
  private DiscoverRankActivity injectPresenter(DiscoverRankActivity instance) {
    // presenterProvider.get() is called once per inject call.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DiscoverRankActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Holds only the AppComponent and calls a() on every get. The sibling providers follow the same
   * pattern with f(), e(), c(), d() and h().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appComponent.appManager() is turned into a NullPointerException with the
      // message below, so it never reaches the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter appComponent.imageLoader() on every get, with no caching.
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

  /**
   * The same pass-through for the RxErrorHandler, which only the presenter uses.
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
   * Used twice: once by the model factory and once by the presenter factory.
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
   * Passes appComponent.gson() through; only the model factory uses it.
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
   * Passes appComponent.repositoryManager() through for the model factory; this is the type stored
   * in infoProvider.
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
   * build refuses a missing appComponent before a missing module, so with both absent the
   * exception names AppComponent.
   */
  private static final class Builder implements DiscoverRankComponent.Builder {
    /**
     * Both fields stay null until their setter runs; build is the step that turns a missing one
     * into an error.
     */
    private AppComponent appComponent;

    /**
     * Holds the DiscoverRankHomeView set through module(...); configure wraps it unchanged in
     * viewProvider.
     */
    private DiscoverRankHomeView module;

    @Override
    public DiscoverRankComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(DiscoverRankHomeView.class.getCanonicalName() + " must be set");
      }

      // Reached only when both inputs are present.
      return new DaggerDiscoverRankComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Returns this so the setters chain before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(DiscoverRankHomeView module) {
      // checkNotNull throws NullPointerException on a null view, so the check in build only
      // catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
