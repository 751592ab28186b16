/*
 * Wires the objects that hand a MachineSearchResultActivity its presenter. A Builder collects a
 * MachineSearchResultModule and an AppComponent, and the constructor then links providers.
 * App-wide services are read from the AppComponent, while the model, contract, view and presenter
 * are each wrapped in DoubleCheck so that one instance is kept per component. inject asks the
 * presenter provider for its instance, which on first use pulls contract, model and view through
 * the chain, and stores it on the activity.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineSearchResultModel;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchResultActivity;

import app.di2.MachineSearchResultModelFactory;
import app.mvp.contract.MachineSearchResultContract;
import app.mvp.contract.MachineSearchResultView;
import app.presenter.factory.MachineSearchResultPresenterFactory;
import app.provider.MachineSearchResultModelProviderFactory;
import app.provider.MachineSearchResultModule;
import app.provider.MachineSearchResultViewProviderFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineSearchResultComponent implements MachineSearchResultInjector {
  /**
   * Memoized contract built from the module and the model, which the presenter factory consumes.
   */
  private Provider<MachineSearchResultContract> contractProvider;

  /**
   * Reads the repository manager from the AppComponent on every get and feeds only the model
   * factory.
   */
  private RepositoryManagerProvider infoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model: the first get builds it from the repository manager, Gson and Application, and
   * later gets return that same instance.
   */
  private Provider<MachineSearchResultModel> modelProvider;

  /**
   * Memoized view taken from the module alone, with no other dependency.
   */
  private Provider<MachineSearchResultView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter and the only provider that inject reads, so every other provider is reached
   * through it.
   */
  private Provider<MachineSearchResultPresenter> presenterProvider;

  /**
   * Assigns fields in dependency order, because each factory receives the provider fields as they
   * stand at that moment, so a provider must be set before any line that passes it on.
   */
  private void configure(Builder builder) {

    this.infoProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // For example, the model factory gets infoProvider, gsonProvider and applicationProvider, all
    // assigned just above, and moving this line above them would hand it unset fields.
    this.modelProvider = DoubleCheck.provider(MachineSearchResultModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    this.contractProvider = DoubleCheck.provider(MachineSearchResultModelProviderFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(MachineSearchResultViewProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model, and it is not wrapped, so each get reads the
    // AppComponent again instead of caching.
    this.presenterProvider = DoubleCheck.provider(MachineSearchResultPresenterFactory.create(contractProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The get here triggers the first build of the whole presenter chain, and a second inject on the
   * same component receives the same presenter because DoubleCheck keeps it.
   */
  private MachineSearchResultActivity injectPresenter(MachineSearchResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build after its checks pass.
   */
  private MachineSearchResultComponent(Builder builder) {
    configure(builder);
  }

  /**
   * Entry point: set module and appComponent on the returned Builder, then call build.
   */
  public static MachineSearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns nothing because the activity is changed in place.
   */
  @Override
  public void inject(MachineSearchResultActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Stores just the AppComponent and reads a() on each get. ImageLoaderProvider, RxErrorHandlerProvider,
   * ApplicationProvider, GsonProvider and RepositoryManagerProvider read f(), e(), c(), d() and h() the
   * same way.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Preconditions.checkNotNull throws NullPointerException with this message if the
      // AppComponent yields null, so a missing service fails here at get rather than later.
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
   * Mutable holder for the two inputs, where calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MachineSearchResultModule module;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * AppComponent, and the result is typed as the injector interface.
     */
    public MachineSearchResultInjector build() {
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MachineSearchResultComponent(this);
    }

    /**
     * Private constructor, so builders are made only by builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the null check in build only catches a
     * setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null rejection as appComponent, and the module is read only by the contract and view
     * factories.
     */
    public Builder module(MachineSearchResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
