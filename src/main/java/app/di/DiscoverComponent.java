/*
 * Gives a DiscoverFragment its DiscoverPresenter. The Builder collects a DiscoverModule and an
 * AppComponent, the private constructor runs initialize to chain the providers, and inject hands
 * the presenter to the fragment. App-wide services (repository manager, Gson, Application,
 * AppManager, RxErrorHandler, ImageLoader) are read from the AppComponent through small adapter
 * providers that reject null. The model, repository, view and presenter providers are wrapped by
 * DoubleCheck, so each component instance builds each of those once and reuses it on every later
 * inject call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.DiscoverModel;
import com.evmelia.partner.tool.mvp.presenter.DiscoverPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverFragment;

import com.jess.arms.di.component.AppComponent;
import app.di2.DiscoverModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.ShareView2;
import app.mvp.contract.ReportApi2;
import app.presenter.factory.DiscoverPresenterFactory;
import app.provider.DiscoverFactory;
import app.provider.DiscoverModule;
import app.provider.ProvideDiscoverViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DiscoverComponent implements DiscoverFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck makes this yield one DiscoverModel per component instance, and the repository
   * provider draws from that same instance.
   */
  private Provider<DiscoverModel> modelProvider;

  private Provider<ReportApi2> repositoryProvider;

  /**
   * Built from the module alone and memoized like the model.
   */
  private Provider<ShareView2> pageProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Top of the chain and the only provider that inject reads.
   */
  private Provider<DiscoverPresenter> presenterProvider;

  /**
   * Order matters because each provider is assigned before any create call that takes it. For
   * example, modelProvider needs the repository manager, Gson and application adapters, and
   * repositoryProvider needs modelProvider. Moving a line above its inputs would pass a still-null
   * field into create.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(DiscoverModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(DiscoverFactory.create(builder.module, modelProvider));
    this.pageProvider = DoubleCheck.provider(ProvideDiscoverViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);
    this.appManagerProvider = new AppManagerProvider(builder.component);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
    // Java arguments are positional, so this list must follow the factory's parameter order:
    // repository, view, error handler, application, app manager, image loader.
    this.presenterProvider = DoubleCheck.provider(DiscoverPresenterFactory.create(repositoryProvider, pageProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Sets the presenter through the base fragment's members injector. Because presenterProvider is
   * memoized, a second inject on this component hands over the same presenter instance as the
   * first.
   */
  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked that module
   * and component are non-null before initialize reads them.
   */
  private DiscoverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DiscoverFragment discoverFragment) {
    injectDiscoverFragment(discoverFragment);
  }

  public static final class Builder {
    private DiscoverModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Checks module before component, so if both are missing the exception names only
     * DiscoverModule. It returns the injector interface rather than the concrete class.
     */
    public DiscoverFragmentInjector build() {
      if(module == null) {
        throw new IllegalStateException(DiscoverModule.class.getCanonicalName() + " must be set");
      }
      if(component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DiscoverComponent(this);
    }

    /**
     * checkNotNull throws at this call rather than later in build(). Calling this twice keeps the
     * last module.
     */
    public Builder module(DiscoverModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapter that asks the AppComponent on every get() and throws NullPointerException with this
   * message if it returns null. It is not memoized, so each call reaches the AppComponent again.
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
   * Same null-rejecting pattern, for the AppManager.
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
   * Same pattern for the repository manager, which feeds the model factory.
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
   * Same pattern for Gson, also a model factory input.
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
   * Same pattern for the RxErrorHandler passed to the presenter.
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
   * Same pattern for the ImageLoader passed to the presenter.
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
