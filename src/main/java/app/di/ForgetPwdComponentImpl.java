/*
 * Wires the forgot-password screen to its presenter. A public Builder takes a ForgetPwdModule and
 * the shared AppComponent, and initialize() links providers: the model comes from repository
 * manager, Gson and Application; the module plus model yield a WithdrawInfoApi; the module also
 * yields the view. The presenter is built from that WithdrawInfoApi and view plus app-level
 * services, not from the model directly, and inject() hands it to the activity. Model,
 * WithdrawInfoApi, view and presenter are each memoized, so one component instance reuses them for
 * every injection.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ForgetPwdModel;
import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ForgetPwdActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.ForgetPwdModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.PartnerListView;
import app.mvp.contract.WithdrawInfoApi;
import app.presenter.factory.ForgetPwdPresenterFactory;
import app.provider.ForgetPwdFactory;
import app.provider.ForgetPwdModule;
import app.provider.ForgetPwdValueFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import static dagger.internal.Preconditions.checkNotNull;

public final class ForgetPwdComponentImpl implements ForgetPwdComponent {
  private Provider<ForgetPwdModel> modelProvider;

  /**
   * What the presenter receives as its data source; produced by ForgetPwdFactory from the module
   * and the model provider.
   */
  private Provider<WithdrawInfoApi> withdrawInfoApiProvider;

  /**
   * Unlike sibling components, the view is not a given instance but obtained through the module by
   * ForgetPwdValueFactory and cached after the first get().
   */
  private Provider<PartnerListView> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ForgetPwdPresenter> presenterProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Assignment order matters: modelProvider must exist before it is passed to ForgetPwdFactory,
   * and both withdrawInfoApiProvider and viewProvider before the presenter factory, since each
   * field is read at the call and would otherwise be null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ForgetPwdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoized, so the module is asked for a WithdrawInfoApi at most once per component, on the
    // first presenter construction.
    this.withdrawInfoApiProvider =
        DoubleCheck.provider(ForgetPwdFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ForgetPwdValueFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter gets withdrawInfoApiProvider where other components pass the model; here the
    // app manager precedes the image loader, matching the factory's parameters.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPwdPresenterFactory.create(
                withdrawInfoApiProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Reaching get() here first triggers the whole chain: presenter, WithdrawInfoApi, model and the
   * AppComponent lookups.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ForgetPwdComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    injectForgetPwdActivity(activity);
  }

  /**
   * Public, with a private constructor, so it is reached only through builder(). build() checks
   * the module before AppComponent; with neither set, the message is "app.provider.ForgetPwdModule
   * must be set". Setters throw NullPointerException on null immediately.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ForgetPwdModule module;

    private Builder() {}

    public ForgetPwdComponent build() {
      if (module == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwdComponentImpl(this);
    }

    public Builder module(ForgetPwdModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent on every get() with no caching and throws NullPointerException with the
   * given message if the result is null; the remaining nested providers apply the same rule to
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
