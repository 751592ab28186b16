/*
 * Wires the merchant-upgrade screen to its presenter. A private Builder, exposed through the
 * MerchantUpgradeComponentBuilder interface, takes the shared AppComponent and a ReminderView;
 * build() validates both. initialize() links providers so the model is built from repository
 * manager, Gson and Application, and the presenter from model, view, error handler, Application,
 * app manager and image loader. inject() fetches the presenter and sets it on the activity.
 * AppComponent is only queried when a provider's get() runs, and model and presenter are created
 * once per component instance.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MerchantUpgradeModel;
import com.evmelia.partner.tool.mvp.presenter.MerchantUpgradePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantUpgradeActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.MerchantUpgradeModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.ReminderView;
import app.presenter.factory.MerchantUpgradePresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import static dagger.internal.Preconditions.checkNotNull;

public final class MerchantUpgradeComponentImpl implements MerchantUpgradeComponent {
  private Provider<MerchantUpgradeModel> modelProvider;

  /**
   * Holds the exact ReminderView passed to setModule; every get() returns that object.
   */
  private Provider<ReminderView> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MerchantUpgradePresenter> presenterProvider;

  /**
   * Each provider is read when passed as an argument, so the AppComponent-backed ones must be
   * assigned before the model and presenter factories that take them; reordering would pass null
   * fields.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized through DoubleCheck: constructed on the first get(), then the same instance is
    // returned, with concurrent first calls still producing only one.
    this.modelProvider =
        DoubleCheck.provider(
            MerchantUpgradeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Memoized as well, so a second inject() with the same component yields the same presenter.
    // Arguments follow the factory's parameter order, with the app manager before the image
    // loader.
    this.presenterProvider =
        DoubleCheck.provider(
            MerchantUpgradePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(MerchantUpgradeActivity activity) {
    injectMerchantUpgradeActivity(activity);
  }

  /**
   * The presenter is obtained here, which is the first point where the model is constructed and
   * AppComponent is queried.
   */
  private MerchantUpgradeActivity injectMerchantUpgradeActivity(MerchantUpgradeActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MerchantUpgradeComponent.MerchantUpgradeComponentBuilder builder() {
    return new Builder();
  }

  private MerchantUpgradeComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Setter methods use set-prefixed names here, matching MerchantUpgradeComponentBuilder. Each
   * rejects null with NullPointerException; build() checks AppComponent first, then the view,
   * throwing IllegalStateException with the missing type's canonical name plus " must be set".
   */
  private static final class Builder implements MerchantUpgradeComponent.MerchantUpgradeComponentBuilder {
    private AppComponent appComponent;

    private ReminderView module;

    @Override
    public MerchantUpgradeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ReminderView.class.getCanonicalName() + " must be set");
      }
      return new MerchantUpgradeComponentImpl(this);
    }

    @Override
    public MerchantUpgradeComponentImpl.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantUpgradeComponentImpl.Builder setModule(ReminderView module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Delegates to AppComponent on every get(), never caching; a null return becomes a
   * NullPointerException carrying the message. The other nested providers work the same way for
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
