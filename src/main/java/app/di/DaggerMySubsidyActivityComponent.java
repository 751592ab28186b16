/*
 * Connects a MySubsidyActivity to its presenter through Dagger providers. builder() returns a
 * BuilderImpl behind the MySubsidyActivityComponent.Builder interface; the caller sets the
 * AppComponent and a SubsidyView with setAppComponent() and setModule() and calls build(). build()
 * runs initialize() once, which links app-level providers that re-query the AppComponent on each
 * get() with a model and a presenter that DoubleCheck caches per component. inject() fetches the
 * presenter and stores it on the activity via MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MySubsidyModel;
import com.evmelia.partner.tool.mvp.presenter.MySubsidyPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MySubsidyActivity;

import app.di2.MySubsidyModelFactory;
import app.mvp.contract.SubsidyView;
import app.presenter.factory.MySubsidyPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerMySubsidyActivityComponent implements MySubsidyActivityComponent {
  /**
   * Cached by DoubleCheck, so activities injected by the same component instance get the same
   * presenter.
   */
  private Provider<MySubsidyPresenter> presenterProvider;
  /**
   * Wraps the builder's SubsidyView and returns that same object on every get().
   */
  private Provider<SubsidyView>   viewProvider;
  private Provider<MySubsidyModel> modelProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private, so a component only comes from build(), after both inputs were checked non-null.
   */
  private DaggerMySubsidyActivityComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Field order matters: every provider is assigned before a later factory call reads it,
   * otherwise the model or presenter factory would receive a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuilderImpl builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory needs the three providers assigned just above; DoubleCheck calls it only
    // on the first get() and reuses that result.
    this.modelProvider =
        DoubleCheck.provider(
                MySubsidyModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Combines the cached model provider, the view provider and four app-level providers;
    // DoubleCheck limits presenter creation to one per component.
    this.presenterProvider =
        DoubleCheck.provider(
            MySubsidyPresenterFactory.create(
                modelProvider,
                    viewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(MySubsidyActivity activity) {
    injectMySubsidyActivity(activity);
  }

  /**
   * presenterProvider.get() is what builds the presenter on first use;
   * MyBaseActivity_MembersInjector.injectMPresenter then stores it on the activity.
   */
  private MySubsidyActivity injectMySubsidyActivity(MySubsidyActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * The setters return BuilderImpl rather than the interface type, which still satisfies the
   * interface; each rejects null at once with NullPointerException, and a repeated call keeps the
   * last value.
   */
  private static final class BuilderImpl implements MySubsidyActivityComponent.Builder {
      private SubsidyView module;
    private AppComponent appComponent;

    private BuilderImpl() {}

    @Override
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuilderImpl setModule(SubsidyView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MySubsidyActivityComponent build() {
      // appComponent is checked first, so with neither input set the message names AppComponent,
      // for example "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SubsidyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySubsidyActivityComponent(this);
    }
  }

  /**
   * No caching. appComponent.repositoryManager() is called per get(), and a null result throws
   * NullPointerException with the message. The remaining providers work alike.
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
   * Read only by the model factory in this component.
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
   * Shared by the model and presenter factories; both hold the same provider object, yet each
   * get() queries appComponent anew.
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
   * Read only by the presenter factory in this component.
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
   * Read only by the presenter factory in this component.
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
   * Read only by the presenter factory in this component.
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
}
