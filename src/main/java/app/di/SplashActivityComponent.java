/*
 * Puts a SplashPresenter into a SplashActivity through Dagger providers. A caller sets an
 * AppComponent and a BannerView on the builder, and build checks both before the private
 * constructor links the providers. The model is built from the repository manager, Gson and
 * Application that the AppComponent supplies. The presenter combines that model, the banner view
 * and four app-level services. The model and presenter are DoubleCheck-cached per component
 * instance, so repeated injects through one component share a presenter.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashActivityComponent implements SplashActivityComponent2 {
  /**
   * Cached model built from the repository manager, Gson and application providers.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * Returns the BannerView given to the builder on every get.
   */
  private Provider<BannerView> bannerViewProvider;

  /**
   * Built on the first get and reused by this component afterwards.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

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

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // Set before the model factory call, which receives these field values and would get null if
    // they were assigned later.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create throws on null; build has already rejected a missing view.
    this.bannerViewProvider = InstanceFactory.create(builder.bannerView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because the model, view and four app-level providers must already exist;
    // nothing is built until the first get.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                (Provider) splashModelProvider,
                bannerViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static SplashActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Sets the activity's presenter through the base activity injector; the first call creates the
   * model and presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Private implementation reached only through builder(); the setters throw NullPointerException
   * on null and return this.
   */
  private static final class Builder implements SplashActivityComponentBuilder {
    private BannerView bannerView;

    private AppComponent appComponent;

    @Override
    public SplashActivityComponent2 build() {
      // AppComponent is checked first, so if both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (bannerView == null) {
        throw new IllegalStateException(BannerView.class.getCanonicalName() + " must be set");
      }
      // Each build gives a separate component with its own cached model and presenter.
      return new SplashActivityComponent(this);
    }

    @Override
    public Builder setModule(BannerView view) {
      this.bannerView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the Application per get; a null from the AppComponent throws NullPointerException with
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
   * Feeds the repository manager to the model factory; a null only fails when the model is first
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
   * Feeds the error handler to the presenter factory, null-checked per get.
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
   * Feeds Gson to the model factory, null-checked per get.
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
