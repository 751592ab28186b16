/*
 * Puts a MachineDeliverRecordDetailPresenter into a MachineDeliverRecordDetailActivity through
 * Dagger providers. The public Builder needs a MachineDeliverRecordDetailModule and an
 * AppComponent, and the private constructor links the providers once. A model built from
 * AppComponent services is turned into the detail contract by the module. A second module factory
 * supplies the detail view. The presenter takes that contract and view plus four app-level
 * services. Model, contract, view and presenter are DoubleCheck-cached, so each component instance
 * creates each of them at most once.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineDeliverRecordDetailModel;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecordDetailActivity;

import app.di2.MachineDeliverRecordDetailModelFactory;
import app.mvp.contract.MachineDeliverRecordDetailContract;
import app.mvp.contract.MachineDeliverRecordDetailView;
import app.presenter.factory.MachineDeliverRecordDetailPresenterFactory;
import app.provider.MachineDeliverRecordChildFactory2;
import app.provider.MachineDeliverRecordDetailFactory;
import app.provider.MachineDeliverRecordDetailModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineDeliverRecordDetailComponent implements MachineDeliverRecordDetailComponentInterface {
  /**
   * Cached model; only the contract provider consumes it directly.
   */
  private Provider<MachineDeliverRecordDetailModel> machineDeliverRecordDetailModelProvider;

  /**
   * Cached contract built by the module from the model.
   */
  private Provider<MachineDeliverRecordDetailContract> machineDeliverRecordDetailContractProvider;

  /**
   * Cached view taken from the module alone, with no dependency on the model.
   */
  private Provider<MachineDeliverRecordDetailView> machineDeliverRecordDetailViewProvider;

  /**
   * Cached presenter; building it on the first get pulls the contract, which in turn pulls the
   * model.
   */
  private Provider<MachineDeliverRecordDetailPresenter> machineDeliverRecordDetailPresenterProvider;

  /**
   * This and the other nested wrapper fields ask the AppComponent again on each get.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  /**
   * imageLoaderProvider wraps appComponent.imageLoader() and appManagerProvider wraps appComponent.appManager().
   */
  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Builds the model, module and presenter providers from the app component and the module.
  private void initialize(final Builder builder) {
    // These three go first because the model factory call below receives these field values and
    // would get null if they were assigned afterwards.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.machineDeliverRecordDetailModelProvider =
        DoubleCheck.provider(
            MachineDeliverRecordDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after the model provider, which it is handed directly.
    this.machineDeliverRecordDetailContractProvider =
        DoubleCheck.provider(
            MachineDeliverRecordDetailFactory.create(
                builder.machineModule, machineDeliverRecordDetailModelProvider));
    // Reads only the module, so it could be placed anywhere before the presenter.
    this.machineDeliverRecordDetailViewProvider =
        DoubleCheck.provider(MachineDeliverRecordChildFactory2.create(builder.machineModule));
    // Used only by the presenter, so they just have to precede its creation.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because all six of its inputs must already be set.
    this.machineDeliverRecordDetailPresenterProvider =
        DoubleCheck.provider(
            MachineDeliverRecordDetailPresenterFactory.create(
                machineDeliverRecordDetailContractProvider,
                machineDeliverRecordDetailViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the activity's presenter through the base activity injector; repeated injects on the same
   * component share that one presenter.
   */
  private MachineDeliverRecordDetailActivity injectMachineDeliverRecordDetailActivity(MachineDeliverRecordDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, machineDeliverRecordDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private MachineDeliverRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MachineDeliverRecordDetailActivity machineDeliverRecordDetailActivity) {
    injectMachineDeliverRecordDetailActivity(machineDeliverRecordDetailActivity);
  }

  /**
   * Public with a private constructor, so callers must start from the static builder() method.
   */
  public static final class Builder {
    private MachineDeliverRecordDetailModule machineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so if both are unset the message names the module
     * class.
     */
    public MachineDeliverRecordDetailComponentInterface build() {
      if (machineModule == null) {
        throw new IllegalStateException(MachineDeliverRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call produces an independent component with its own cached graph.
      return new MachineDeliverRecordDetailComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null and returns this for chaining.
     */
    public Builder machineModule(MachineDeliverRecordDetailModule machineModule) {
      this.machineModule = Preconditions.checkNotNull(machineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the Application on each get; a null throws NullPointerException with
   * the given message.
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
   * Hands the repository manager to the model factory; a null only shows up when the model is
   * first built.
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

  /**
   * Hands the error handler to the presenter factory, null-checked per get.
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
   * Hands Gson to the model factory, null-checked per get.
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
}
