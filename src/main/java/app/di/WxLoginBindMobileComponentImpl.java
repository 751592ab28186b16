/*
 * Wires the WeChat-login mobile-binding screen to its presenter. A private Builder, exposed as
 * WXLoginBindMobileComponent.Builder, collects the shared AppComponent and a RefreshView; build()
 * checks both before constructing. initialize() builds the model from repository manager, Gson and
 * Application, and the presenter from model, view and app-level services. inject() gives the
 * activity its presenter. The nested providers query AppComponent only when get() runs, and the
 * model and presenter are each created once per component instance and reused across injections.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.WXLoginBindMobileModel;
import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.WXLoginBindMobileActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.WXLoginBindMobileModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.RefreshView;
import app.presenter.factory.WXLoginBindMobilePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import static dagger.internal.Preconditions.checkNotNull;

public final class WxLoginBindMobileComponentImpl implements WXLoginBindMobileComponent {
  private Provider<WXLoginBindMobileModel> modelProvider;

  /**
   * Returns the exact RefreshView given to the builder's module() call on every get().
   */
  private Provider<RefreshView> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<WXLoginBindMobilePresenter> presenterProvider;

  /**
   * Providers must be assigned before any factory that takes them, because each field is read at
   * the call; a provider assigned later would be passed as null. Hence AppComponent-backed
   * providers first, then model, then presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() construct the model and every later get() return that
    // instance, even with concurrent callers.
    this.modelProvider =
        DoubleCheck.provider(
            WXLoginBindMobileModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Memoized, so repeated inject() calls on this component share one presenter and one model.
    // Argument order matches the factory's parameters, with the image loader placed before the app
    // manager.
    this.presenterProvider =
        DoubleCheck.provider(
            WXLoginBindMobilePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WXLoginBindMobileActivity activity) {
    injectWXLoginBindMobileActivity(activity);
  }

  /**
   * Getting the presenter here is the first point at which model construction and AppComponent
   * lookups happen.
   */
  private WXLoginBindMobileActivity injectWXLoginBindMobileActivity(
      WXLoginBindMobileActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static WXLoginBindMobileComponent.Builder builder() {
    return new Builder();
  }

  private WxLoginBindMobileComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Setters use the unprefixed names module() and appComponent() and reject null with
   * NullPointerException. build() checks AppComponent before the view and throws
   * IllegalStateException for whichever is unset, e.g. "app.mvp.contract.RefreshView must be set"
   * when only the view is missing.
   */
  private static final class Builder implements WXLoginBindMobileComponent.Builder {
    private AppComponent appComponent;

    private RefreshView module;

    @Override
    public WXLoginBindMobileComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RefreshView.class.getCanonicalName() + " must be set");
      }
      return new WxLoginBindMobileComponentImpl(this);
    }

    @Override
    public WxLoginBindMobileComponentImpl.Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public WxLoginBindMobileComponentImpl.Builder module(RefreshView module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent afresh, with no caching; a null answer raises
   * NullPointerException carrying the message. The other nested providers apply the same rule to
   * their own accessor.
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
