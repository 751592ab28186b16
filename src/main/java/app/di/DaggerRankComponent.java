/*
 * Builds and hands the presenter to RankActivity, using a RankModule and an AppComponent passed to
 * the Builder. build() rejects a missing input, and the constructor's initialize links lazy
 * providers from app-level adapters through the model, bankProvider and pageProvider up to the
 * presenter. inject() is the only entry point that resolves anything: its first call builds the
 * whole chain, and later calls reuse the cached presenter. The nested adapters each wrap one
 * AppComponent getter and are listed here in the reverse order of the other components.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.RankModel;
import com.evmelia.partner.tool.mvp.presenter.RankPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.RankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di2.RankModelFactory;
import app.mvp.contract.RankView;
import app.mvp.contract.ReportApi;
import app.presenter.factory.RankPresenterFactory;
import app.provider.RankModelProviderFactory;
import app.provider.RankModule;
import app.provider.RankViewProviderFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Component for RankActivity. The ReportApi and view come from the module; the model, ReportApi,
 * view and presenter are each cached per component instance.
 */
public final class DaggerRankComponent implements RankComponent {
    /**
     * These three read the AppComponent on every get() and are the model factory's inputs.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<RankModel> modelProvider;
  /**
   * Supplies the ReportApi that the presenter receives first.
   */
  private Provider<ReportApi> bankProvider;
  /**
   * Supplies the RankView that the presenter receives second.
   */
  private Provider<RankView> pageProvider;
  /**
   * These three go only to the presenter factory.
   */
  private RxErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Stays unresolved until injectPresenter first calls get().
   */
  private Provider<RankPresenter> presenterProvider;

    /**
     * Only build() calls this, after confirming the module and app component are set.
     */
    private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order is required. modelProvider feeds bankProvider, and all six inputs must exist before the
   * presenter factory captures them, or it keeps null.
   */
  private void initialize(final Builder builder) {
    // Assigned first because modelProvider takes these three as arguments.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
            DoubleCheck.provider(RankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module builds the ReportApi from the cached model, so this must follow modelProvider.
    this.bankProvider =
            DoubleCheck.provider(RankModelProviderFactory.create(builder.module, modelProvider));
    // Only the module is needed, so this can sit anywhere before the presenter.
    this.pageProvider = DoubleCheck.provider(RankViewProviderFactory.create(builder.module));
    // Only the presenter factory reads these, so they just need to come before it.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // RankPresenterFactory takes appManagerProvider before imageLoaderProvider. This argument
    // order differs from the other components' presenter factories and must follow this factory's
    // own parameters.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached, so repeated inject calls on one component share a single presenter.
    this.presenterProvider =
            DoubleCheck.provider(
                    RankPresenterFactory.create(
                            bankProvider, pageProvider, errorHandlerProvider, applicationProvider, appManagerProvider,
                            imageLoaderProvider));
    }

    /**
     * Returns a new, empty Builder. Its constructor is private, so this is the only way in.
     */
    public static Builder builder() {
        return new Builder();
    }

  /**
   * The first get() triggers model, ReportApi, view, then presenter. Returns the activity
   * unchanged.
   */
  private RankActivity injectPresenter(RankActivity instance) {
    // Hands the presenter to the base activity's members injector. A null from any app-level
    // getter appears here as NullPointerException.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
    }

    /**
     * Discards injectPresenter's return value and injects nothing but the presenter.
     */
    @Override
    public void inject(RankActivity activity) {
    injectPresenter(activity);
    }

  /**
   * Holds the two inputs that initialize reads. Both must be non-null before build() succeeds.
   */
  public static final class Builder {
    private RankModule module;
    private AppComponent appComponent;

        /**
         * Private, so a Builder can only come from DaggerRankComponent.builder().
         */
        private Builder() {
        }

        /**
         * Each successful call returns a new component with its own cached model and presenter.
         */
        public RankComponent build() {
            // The module is checked before the app component, so its message is reported when both
            // are missing.
            if (module == null) {
                throw new IllegalStateException(RankModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankComponent(this);

    }

    /**
     * Null is rejected at once with NullPointerException. Setting again replaces the earlier
     * value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once. The module is later read by both bankProvider and pageProvider.
     */
    public Builder setModule(RankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching. Every get() calls a() on the app component and fails with NullPointerException if
   * it returns null.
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

  /**
   * Same pattern for imageLoader(): no caching, and a null result becomes NullPointerException
   * with the given message.
   */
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

  /**
   * RxErrorHandler adapter. It is read once, when the presenter is first built.
   */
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

  /**
   * Application adapter, used by both the model factory and the presenter factory.
   */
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

  /**
   * Gson adapter. It is used only by the model factory.
   */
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

  /**
   * Repository manager adapter. The model reaches the AppComponent's repository through it.
   */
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
