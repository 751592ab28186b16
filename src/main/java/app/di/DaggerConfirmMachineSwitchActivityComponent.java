/*
 * Connects a ConfirmMachineSwitchActivity to its presenter through Dagger providers. A caller
 * takes a builder from builder(), supplies the shared AppComponent and the
 * MachineSwitchConfirmView, and calls build(), which runs initialize() once to link the providers.
 * App-level objects are fetched from the AppComponent on demand. The model and presenter are each
 * wrapped in DoubleCheck, so each is made once per component instance. inject() then pulls the
 * presenter and stores it on the activity through MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ConfirmMachineSwitchModel;
import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmMachineSwitchActivity;

import app.di2.ConfirmMachineSwitchModelFactory;
import app.mvp.contract.MachineSwitchConfirmView;
import app.presenter.factory.ConfirmMachineSwitchPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerConfirmMachineSwitchActivityComponent implements ConfirmMachineSwitchComponent {
  /**
   * Cached by DoubleCheck: the first inject() builds the presenter and later calls on the same
   * component reuse it, so two activities injected by one component would share one presenter.
   */
  private Provider<ConfirmMachineSwitchPresenter> presenterProvider;
  /**
   * Wraps the view given to the builder and returns that same object on every get(), never a new
   * one.
   */
  private Provider<MachineSwitchConfirmView>   viewProvider;
  private Provider<ConfirmMachineSwitchModel> modelProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private, so a component is only made through build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerConfirmMachineSwitchActivityComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Order matters here: each provider field is assigned before a later factory call reads it, so
   * moving the model or presenter lines above their inputs would hand null providers to the
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuilderImpl builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and application providers, which is why those
    // three are assigned just above; DoubleCheck calls the wrapped factory only on its first get()
    // and returns the cached result afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            ConfirmMachineSwitchModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the cached model provider, the view provider and four app-level providers;
    // DoubleCheck again limits presenter creation to one per component.
    this.presenterProvider =
        DoubleCheck.provider(
                ConfirmMachineSwitchPresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(ConfirmMachineSwitchActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() is the call that triggers presenter creation on first use; the result
   * is placed on the activity via MyBaseActivity_MembersInjector.injectMPresenter.
   */
  private ConfirmMachineSwitchActivity injectActivity(ConfirmMachineSwitchActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException,
   * and calling a setter again keeps only the last value.
   */
  private static final class BuilderImpl implements Builder {
      private MachineSwitchConfirmView module;
      private AppComponent appComponent;

    private BuilderImpl() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MachineSwitchConfirmView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ConfirmMachineSwitchComponent build() {
      // appComponent is checked first, so if neither input was set the message names AppComponent,
      // for example "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineSwitchConfirmView.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmMachineSwitchActivityComponent(this);
    }
  }

  /**
   * Uncached. appComponent.repositoryManager() is called on every get(), and a null result throws
   * NullPointerException with the message. The other app-level providers below behave the same
   * way.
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
