/*
 * Wires ExchangeRecordPageFragment's presenter from an ExchangeRecordPageModule and an
 * AppComponent collected by a Builder. build() rejects a missing input, and the private
 * constructor runs initialize. initialize links app-component wrappers to a cached
 * ExchangeRecordPageModel, passes that model to the module for a GoodsApi, takes an
 * ExchangeRecordView2 from the module, and feeds all of them to the presenter factory. Nothing
 * behind DoubleCheck is created while wiring; the first inject call asks for the presenter and
 * pulls the chain. Each built component owns its own model, view and presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordPageModel;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.ExchangeRecordPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di2.ExchangeRecordPageModelFactory;
import app.mvp.contract.ExchangeRecordView2;
import app.mvp.contract.GoodsApi;
import app.presenter.factory.ExchangeRecordPagePresenter_Factory;
import app.provider.ExchangeRecordPageFactory;
import app.provider.ExchangeRecordPageModule;
import app.provider.ExchangeRecordPageViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Component for ExchangeRecordPageFragment. It fills a fragment, so the presenter goes through the
 * fragment base-class injector instead of the activity one.
 */
public final class DaggerExchangeRecordPageComponent implements ExchangeRecordPageComponent {  private RepositoryManagerProvider serviceProvider;
  /**
   * Backs the model factory, together with serviceProvider and applicationProvider.
   */
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<ExchangeRecordPageModel> modelProvider;
  /**
   * Holds the GoodsApi from the module; it is the first argument to the presenter factory.
   */
  private Provider<GoodsApi> bankProvider;
  /**
   * Holds the ExchangeRecordView2 from the module; it is the second argument to the presenter
   * factory.
   */
  private Provider<ExchangeRecordView2> pageProvider;
  private RxErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<ExchangeRecordPagePresenter> presenterProvider;

  /**
   * Providers are wired in dependency order. A factory given a field that is still unassigned
   * would keep null, so do not move a line above the providers it uses.
   */
  private void initialize(final Builder builder) {
    // The wrappers keep the builder's appComponent as it is now, so setting a new one on the
    // builder after build() has no effect here.
    this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck does not call the model factory until the first get(), so building the component
    // creates no model.
    this.modelProvider =
        DoubleCheck.provider(
            ExchangeRecordPageModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The GoodsApi is built by the module from the cached model, so this must follow
    // modelProvider.
    this.bankProvider =
        DoubleCheck.provider(
            ExchangeRecordPageFactory.create(
                builder.module, modelProvider));
    // The view is also supplied by the module and cached, so one component hands out one view
    // object.
    this.pageProvider =
        DoubleCheck.provider(ExchangeRecordPageViewFactory.create(builder.module));
    // These three wrappers feed only the presenter, so they could move anywhere above the
    // presenter wiring but not below it.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached, so one component yields one presenter no matter how many fragments it injects.
    this.presenterProvider =
        DoubleCheck.provider(
            ExchangeRecordPagePresenter_Factory.create(
                bankProvider, pageProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() builds the model, GoodsApi, view and presenter. Returns the fragment it was
   * given.
   */
  private ExchangeRecordPageFragment injectPresenter(ExchangeRecordPageFragment instance) {
    // If a factory in the chain throws, the exception surfaces here and the fragment gets no
    // presenter. DoubleCheck stores nothing on failure, so the next inject tries again.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }


  /**
   * Private. build() is the only caller, and it has already rejected a missing module or app
   * component.
   */
  private DaggerExchangeRecordPageComponent(Builder builder) {
    // Only builder.module and builder.appComponent are read; the builder itself is not kept.
    initialize(builder);
  }

  /**
   * Creates a new Builder.
   *
   * @return a fresh builder
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeRecordPageFragment fragment) {
    // The fragment returned by injectPresenter is dropped; inject works only by setting the
    // presenter on the fragment passed in.
    injectPresenter(fragment);
  }

  /**
   * Collects the two inputs; both setters must be called, in any order, before build().
   */
  public static final class Builder {
    private ExchangeRecordPageModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public ExchangeRecordPageComponent build() {
      // The module is checked before the app component, so that message wins when both are
      // missing.
      if (this.module == null) {
        // The message is the module's full class name followed by " must be set".
        throw new IllegalStateException(ExchangeRecordPageModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a new component with its own cached model, view and presenter, so two
      // builds from one builder do not share them.
      return new DaggerExchangeRecordPageComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is refused here with NullPointerException. Calling again overwrites the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same rule as setAppComponent: null is refused at once and a repeat call replaces the module.
     */
    public Builder setModule(ExchangeRecordPageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() asks the app component anew through a(), and a null result raises
   * NullPointerException with the message below.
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
   * Same pattern as AppManagerProvider: every get() asks the app component for its ImageLoader
   * again and refuses null.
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
   * Feeds only the presenter factory, through errorHandlerProvider.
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
   * The one wrapper read by both the model factory and the presenter factory.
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
   * Feeds only the model factory.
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
   * Backs serviceProvider, the first argument to the model factory. A null repository manager is
   * noticed only when get() is called, never while the component is built.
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
