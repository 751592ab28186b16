/*
 * Assembles the person-search graph and injects its presenter into a PersonSearchActivity,
 * satisfying PersonSearchActivityComponent. The Builder must receive a PersonSearchModule and an
 * AppComponent before build() constructs the component. Adapter providers forward to the
 * AppComponent for app-wide services. The model, the PartnerSearchModel contract, the
 * SearchResultView and the presenter are memoized with DoubleCheck, so one of each exists per
 * component. Construction is lazy and starts when inject() first asks for the presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PersonSearchModel;
import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.PersonSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.di2.PersonSearchModelFactory;
import app.mvp.contract.PartnerSearchModel;
import app.mvp.contract.SearchResultView;
import app.presenter.factory.PersonSearchPresenterFactory;
import app.provider.PersonSearchFactory;
import app.provider.PersonSearchModule;
import app.provider.PersonSearchValueFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PersonSearchComponent implements PersonSearchActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Created once per component on the first get() and then reused by the contract factory.
   */
  private Provider<PersonSearchModel> modelProvider;

  private Provider<PartnerSearchModel> repositoryProvider;

  /**
   * Produced by PersonSearchValueFactory from the module alone; it needs no other provider.
   */
  private Provider<SearchResultView> serviceProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<PersonSearchPresenter> presenterProvider;

  /**
   * Providers are created in dependency order because each create() keeps the references passed to
   * it; a provider assigned later would not be seen by a factory already created.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck guarantees one model even if several threads call get() concurrently.
    this.modelProvider = DoubleCheck.provider(PersonSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(PersonSearchFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(PersonSearchValueFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Image loader precedes app manager here, matching this factory's typed parameter order.
    this.presenterProvider = DoubleCheck.provider(PersonSearchPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PersonSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the presenter and everything below it, and later calls return the same
   * cached presenter.
   */
  private PersonSearchActivity injectPresenter(PersonSearchActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Required by PersonSearchActivityComponent; it mutates the activity and ignores the returned
   * reference.
   */
  @Override
  public void inject(PersonSearchActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Collects the module and the AppComponent; the private constructor forces callers through
   * builder().
   */
  public static final class Builder {
    private PersonSearchModule module;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException for whichever input is unset, checking the module first.
     */
    public PersonSearchActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(PersonSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonSearchComponent(this);
    }

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException right away, so build() only has to detect a
     * setter that was never called.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(PersonSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent's repository manager and rejects a null result.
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
   * Uncached Gson adapter; every get() asks the AppComponent again.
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
   * Feeds the Application to both the model factory and the presenter factory.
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
   * Error handler adapter, resolved lazily when the presenter factory calls get().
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
   * AppManager adapter with the same null check.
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
   * ImageLoader adapter; a null from the AppComponent throws NullPointerException on get().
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
