/*
 * Wires the machine-transaction screen and injects its presenter into a
 * MachineTransactionActivity. A Builder takes a MachineTransactionModule and an AppComponent, and
 * build() refuses to proceed unless both are present. Services owned by the AppComponent are
 * exposed through per-call adapter providers. The model, the MachineTransactionModel2 contract,
 * the view and the presenter are each memoized with DoubleCheck. The first inject() call triggers
 * construction of the whole chain through presenterProvider.get().
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineTransactionModel;
import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineTransactionActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.di2.MachineTransactionModelFactory;
import app.mvp.contract.MachineTransactionModel2;
import app.mvp.contract.MachineTransactionView;
import app.presenter.factory.MachineTransactionPresenterFactory;
import app.provider.MachineTransactionModelProviderFactory;
import app.provider.MachineTransactionModule;
import app.provider.MachineTransactionViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MachineTransactionComponent implements MachineTransactionInjector {
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Single cached model per component, built from the repository manager, Gson and Application
   * adapters.
   */
  private Provider<MachineTransactionModel> modelProvider;

  /**
   * Built by the module's factory from modelProvider, so this provider must not be created before
   * modelProvider exists.
   */
  private Provider<MachineTransactionModel2> repositoryProvider;

  private Provider<MachineTransactionView> serviceProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MachineTransactionPresenter> presenterProvider;

  /**
   * Each factory's create() stores the providers it is given, so assignment order follows the
   * dependency order: model, then contract, then view, and the presenter last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MachineTransactionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is shared by the contract and view factories; both depend on the same
    // builder.module instance.
    this.repositoryProvider = DoubleCheck.provider(MachineTransactionModelProviderFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(MachineTransactionViewFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Unlike the displace-detail wiring, this presenter factory takes the app manager before the
    // image loader. The typed Provider arguments tie this order to the factory's parameter list.
    this.presenterProvider = DoubleCheck.provider(MachineTransactionPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * presenterProvider.get() builds the presenter on first use and reuses it afterwards, so two
   * activities injected by this component share one presenter.
   */
  private MachineTransactionActivity injectPresenter(MachineTransactionActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private MachineTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements MachineTransactionInjector by delegating to injectPresenter; the returned activity
   * reference is not used.
   */
  @Override
  public void inject(MachineTransactionActivity activity) {
    injectPresenter(activity);
  }

  /**
   * The only path to a component instance, since both this class's constructor and the component's
   * constructor are private.
   */
  public static final class Builder {
    private MachineTransactionModule module;

    private AppComponent appComponent;

    /**
     * The module is checked before the AppComponent, so if neither is set, the exception names
     * MachineTransactionModule.
     */
    public MachineTransactionInjector build() {
      if (module == null) {
        throw new IllegalStateException(MachineTransactionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MachineTransactionComponent(this);
    }

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException instead of waiting for build() to report it as
     * unset.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(MachineTransactionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Resolves the repository manager from the AppComponent on every get(), without caching; a null
   * return throws NullPointerException.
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
   * Gson adapter following the same uncached, null-rejecting pattern.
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
   * Used by both the model factory and the presenter factory.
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
   * Supplies the error handler to the presenter factory lazily, on each get().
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
   * The AppManager is fetched per call; a null triggers NullPointerException with the shared
   * message.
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
   * ImageLoader adapter, passed to the presenter factory as its last argument.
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
