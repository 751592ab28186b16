/*
 * Wires the real-time trade screen to its presenter. A private Builder, returned as
 * RealTimeTradeComponentBuilder, collects the shared AppComponent and a RealTimeTradeView, and
 * build() refuses to proceed if either is missing. initialize() links providers: the model from
 * repository manager, Gson and Application; the presenter from model, view and app-level services.
 * inject() sets that presenter on the activity. Provider wrappers defer every AppComponent call to
 * get(), and the model and presenter are cached so one component instance always injects the same
 * presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.RealTimeTradeModel;
import com.evmelia.partner.tool.mvp.presenter.RealTimeTradePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.RealTimeTradeActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.RealTimeTradeModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.RealTimeTradeView;
import app.presenter.factory.RealTimeTradePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import static dagger.internal.Preconditions.checkNotNull;

public final class RealTimeTradeComponentImpl implements RealTimeTradeComponent {
  private Provider<RealTimeTradeModel> modelProvider;

  /**
   * Wraps the very view instance handed to setModule; no copy is made and get() always returns it.
   */
  private Provider<RealTimeTradeView> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<RealTimeTradePresenter> presenterProvider;

  /**
   * Order is a dependency order: the three AppComponent-backed providers feed the model, and the
   * model plus the later three feed the presenter. Each field is read when passed, so a provider
   * assigned after its use would go in as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached after the first get(); all presenters built by this component see the same model.
    this.modelProvider =
        DoubleCheck.provider(
            RealTimeTradeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Cached too, so multiple inject() calls share one presenter. Arguments are in the factory's
    // parameter order, with the app manager ahead of the image loader.
    this.presenterProvider =
        DoubleCheck.provider(
            RealTimeTradePresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(RealTimeTradeActivity activity) {
    injectRealTimeTradeActivity(activity);
  }

  /**
   * Calling get() here is what first builds the presenter and model and triggers the AppComponent
   * lookups.
   */
  private RealTimeTradeActivity injectRealTimeTradeActivity(RealTimeTradeActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RealTimeTradeComponent.RealTimeTradeComponentBuilder builder() {
    return new Builder();
  }

  private RealTimeTradeComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Setters reject null immediately with NullPointerException. build() checks AppComponent before
   * the view, so with both missing only the AppComponent message,
   * "com.jess.arms.di.component.AppComponent must be set", is reported.
   */
  private static final class Builder implements RealTimeTradeComponent.RealTimeTradeComponentBuilder {
    private AppComponent appComponent;

    private RealTimeTradeView module;

    @Override
    public RealTimeTradeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RealTimeTradeView.class.getCanonicalName() + " must be set");
      }
      return new RealTimeTradeComponentImpl(this);
    }

    @Override
    public RealTimeTradeComponentImpl.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public RealTimeTradeComponentImpl.Builder setModule(RealTimeTradeView module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads from AppComponent on each get(), without caching; a null value fails with
   * NullPointerException and the message shown. The other nested providers follow this same rule
   * for their own accessor.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
