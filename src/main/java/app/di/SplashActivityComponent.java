package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.SplashModel;
import com.evmelia.partner.tool.mvp.presenter.SplashPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;

import app.di2.SplashModelFactory;
import app.mvp.contract.BannerView;
import app.presenter.factory.SplashPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a SplashActivity's presenter from the app component and a BannerView passed to the
 * builder.
 */
public final class SplashActivityComponent implements app.di.SplashActivityComponentInterface {
  private b8.a_2<SplashModel> splashModelProvider;

  private b8.a_2<BannerView> bannerViewProvider;

  private b8.a_2<SplashPresenter> splashPresenterProvider;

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

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // Each provider must be assigned before it is passed to a create call. Fields are null until
    // then, so reordering these lines hands null to the factories.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.splashModelProvider =
        a8.a_2.b(
            SplashModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The view comes from the builder, and build() has already rejected a null one.
    this.bannerViewProvider = a8.c_2.a(builder.bannerView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ChangePhoneProvider(builder.appComponent);
    this.imageLoaderProvider = new ClockProvider(builder.appComponent);
    // Built last because it takes the model and view providers plus four app component wrappers.
    this.splashPresenterProvider =
        a8.a_2.b(
            SplashPresenterFactory.create(
                splashModelProvider,
                bannerViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  private SplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as the interface, so only the interface methods are
   * reachable.
   */
  public static SplashActivityComponentBuilder builder() {
    return new Builder();
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private static final class Builder implements SplashActivityComponentBuilder {
    private BannerView bannerView;

    private o3.a_2 appComponent;

    @Override
    public SplashActivityComponentInterface build() {
      // Checks appComponent before bannerView, and the exception names the type of the first one
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      if (bannerView == null) {
        throw new IllegalStateException(BannerView.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityComponent(this);
    }

    /**
     * A repeated call replaces the earlier view. Returns this for chaining.
     */
    @Override
    public Builder setModule(BannerView view) {
      this.bannerView = a8.d_2.a(view);
      return this;
    }

    @Override
    public Builder setAppComponent(o3.a_2 appComponent) {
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
