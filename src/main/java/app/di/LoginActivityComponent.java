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

/**
 * Wires a LoginActivity's presenter from the app component and a LoginModule. Instances come only
 * through builder(), since the constructor is private.
 */
public final class LoginActivityComponent implements app.di.LoginActivityComponentInterface {
  private b8.a_2<LoginModel> loginModelProvider;

  private b8.a_2<LoginContract> loginContractProvider;

  private b8.a_2<PasswordView> passwordViewProvider;

  private b8.a_2<LoginPresenter> loginPresenterProvider;

  /**
   * Each of these six wrappers calls one fixed app component method on every get() and keeps no
   * value of its own.
   */
  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * appManagerProvider wraps appComponent.f() and imageLoaderProvider wraps appComponent.a(), so
   * go by those calls, not the field names.
   */
  private ChangePhoneProvider appManagerProvider;

  private ClockProvider imageLoaderProvider;

  // Builds the model, module and presenter providers from the app component and the login module.
  private void initialize(final Builder builder) {
    // Order matters here. Fields stay null until assigned, so every provider must be set before
    // any create call that takes it. For example, moving the model line below the contract line
    // would pass null into LoginFactory.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModelProvider =
        a8.a_2.b(
            LoginModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The presenter receives this contract provider, built from the module and the model provider,
    // instead of the model provider itself.
    this.loginContractProvider =
        a8.a_2.b(LoginFactory.create(builder.loginModule, loginModelProvider));
    this.passwordViewProvider =
        a8.a_2.b(PasswordViewFactory.create(builder.loginModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ChangePhoneProvider(builder.appComponent);
    this.imageLoaderProvider = new ClockProvider(builder.appComponent);
    // This one is built last because it takes six providers assigned above.
    this.loginPresenterProvider =
        a8.a_2.b(
            LoginPresenter_Factory.create(
                loginContractProvider,
                passwordViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  private LoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is fetched from loginPresenterProvider again on each inject call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private o3.a_2 appComponent;

    private Builder() {}

    /**
     * Fails on the first unset input, checking loginModule before appComponent, and names its type
     * in the message.
     */
    public LoginActivityComponentInterface build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      return new LoginActivityComponent(this);
    }

    /**
     * Calling a setter again replaces the earlier value. Each setter returns this so calls can
     * chain.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = a8.d_2.a(loginModule);
      return this;
    }

    public Builder appComponent(o3.a_2 appComponent) {
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePhoneProvider implements b8.a_2<r3.c_2> {
    private final o3.a_2 appComponent;

    ChangePhoneProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return a8.d_2.b(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClockProvider implements b8.a_2<u3.d_2> {
    private final o3.a_2 appComponent;

    ClockProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return a8.d_2.b(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements b8.a_2<u3.i_2> {
    private final o3.a_2 appComponent;

    ConfigProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return a8.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final o3.a_2 appComponent;

    ErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
