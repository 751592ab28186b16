/*
 * Puts a LoginPresenter into a LoginActivity through Dagger providers. The public Builder requires
 * a LoginModule and an AppComponent, and the private constructor links the providers once. The
 * model is built from AppComponent services, and the LoginModule turns it into the LoginContract.
 * The module also supplies the PasswordView. The presenter receives the contract and the password
 * view, not the model. The model, contract, view and presenter providers are all
 * DoubleCheck-cached, so each component instance yields one of each.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.LoginModel;
import com.evmelia.partner.tool.mvp.presenter.LoginPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;

import app.di2.LoginModelFactory;
import app.mvp.contract.LoginContract;
import app.mvp.contract.PasswordView;
import app.presenter.factory.LoginPresenter_Factory;
import app.provider.LoginFactory;
import app.provider.LoginModule;
import app.provider.PasswordViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActivityComponent implements LoginActivityComponent2 {
  /**
   * Cached model; it reaches the presenter only through the contract provider below.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Cached contract made by the login module from the model.
   */
  private Provider<LoginContract> loginContractProvider;

  /**
   * Cached PasswordView taken from the login module; it does not depend on the model.
   */
  private Provider<PasswordView> passwordViewProvider;

  /**
   * Lazily built presenter; it is created on the first inject and reused for later injects through
   * this component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * This and the other nested wrapper fields query the AppComponent again on each get.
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

  // Builds the model, module and presenter providers from the app component and the login module.
  private void initialize(final Builder builder) {
    // The app-level providers are set first because the model factory call below receives these
    // field values and would get null if they were assigned later.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model provider, because it is passed in directly.
    this.loginContractProvider =
        DoubleCheck.provider(LoginFactory.create(builder.loginModule, loginModelProvider));
    this.passwordViewProvider =
        DoubleCheck.provider(PasswordViewFactory.create(builder.loginModule));
    // These three are needed only by the presenter, so they only have to precede its creation.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it consumes the contract, password view and four app-level providers.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginContractProvider,
                passwordViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Private, so the only way in is Builder.build after both inputs are checked.
   */
  private LoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the activity's presenter through the base activity injector; the first call builds the
   * model, contract, view and presenter in turn.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Public with a private constructor, so it is obtained only from the static builder() method.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * LoginModule is checked before AppComponent, so if both are missing the message names
     * LoginModule.
     */
    public LoginActivityComponent2 build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginActivityComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null rather than at build; returns this for
     * chaining.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent for the Application and throws NullPointerException with the
   * given message if it is null.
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
   * Gives the model factory the repository manager; a null only fails when the model is first
   * built.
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
   * Gives the presenter factory the error handler, null-checked on each get.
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
   * Gives the model factory Gson, null-checked on each get.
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
