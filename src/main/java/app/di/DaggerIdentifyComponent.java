/*
 * Wires the ID-card identification screen. A builder takes an AppComponent and an
 * IdentifyModelAdapter, build() checks both, and the constructor turns them into providers. The
 * AppComponent wrappers feed the IdentifyModel factory; that model and the adapter together yield
 * an OrderSubmitModel, and the adapter alone yields an OcrView. Both then feed the presenter
 * factory along with the error handler, application, app manager and image loader. Every provider
 * built from a factory is wrapped in DoubleCheck, so one component instance creates each object at
 * most once, on first use, and inject() stores the presenter on the activity.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.IdentifyModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.OcrView;
import app.mvp.contract.OrderSubmitModel;
import app.presenter.factory.IdentifyPresenterFactory;
import app.provider.IdentifyModelAdapter;
import app.provider.IdentifyModelProviderFactory;
import app.provider.ModuleProviderFactory11;
import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.IdentifyModel;
import com.evmelia.partner.tool.mvp.presenter.IdentifyPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerIdentifyComponent implements IdentifyIdCardComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IdentifyModel> identifyModelProvider;

  /**
   * Built from the builder's IdentifyModelAdapter plus identifyModelProvider, and memoized, so the
   * presenter receives one OrderSubmitModel per component.
   */
  private Provider<OrderSubmitModel> identifyProvider;

  /**
   * Derived from the same IdentifyModelAdapter instance through ModuleProviderFactory11, and also
   * memoized.
   */
  private Provider<OcrView> identifyViewProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<IdentifyPresenter> identifyPresenterProvider;

  /**
   * Only IdentifyBuilder.build() reaches this, after both builder fields have been checked for
   * null.
   */
  private DaggerIdentifyComponent(IdentifyBuilder builder) {

    initialize(builder);
  }

  /**
   * Unlike the other components this returns the concrete builder type, whose setters are named
   * setIdentifyModule and setAppComponent.
   */
  public static IdentifyBuilder builder() {
    return new IdentifyBuilder();
  }

  /**
   * Assignment order matters because each factory receives the provider values current at that
   * moment: the model provider must exist before the OrderSubmitModel factory, and that one and
   * the view provider before the presenter factory. A null there would only surface later, on
   * get().
   */
  private void initialize(final IdentifyBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.identifyModelProvider = DoubleCheck.provider(IdentifyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The adapter is read from the builder once, here, so changing the builder after build() does
    // not affect this component.
    this.identifyProvider = DoubleCheck.provider(IdentifyModelProviderFactory.create(builder.identifyModule, identifyModelProvider));
    this.identifyViewProvider = DoubleCheck.provider(ModuleProviderFactory11.create(builder.identifyModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The arguments are positional and must match IdentifyPresenterFactory.create; here the app
    // manager comes before the image loader, the reverse of the other two components.
    this.identifyPresenterProvider = DoubleCheck.provider(IdentifyPresenterFactory.create(identifyProvider, identifyViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * The presenter comes from a memoized provider, so two activities injected by one component
   * share a single presenter.
   */
  private IdentifyIdCardActivity injectIdentifyIdCardActivity(IdentifyIdCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, identifyPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(IdentifyIdCardActivity activity) {
    injectIdentifyIdCardActivity(activity);
  }

  /**
   * Its private constructor leaves builder() as the only way to obtain one.
   */
  public static final class IdentifyBuilder {
    private IdentifyModelAdapter identifyModule;

    private AppComponent appComponent;

    private IdentifyBuilder() {
    }

    public IdentifyIdCardComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // IdentifyModelAdapter.
      if (identifyModule == null) {
        throw new IllegalStateException(IdentifyModelAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right here for a null module, instead of waiting
     * until build().
     */
    public IdentifyBuilder setIdentifyModule(IdentifyModelAdapter module) {
      this.identifyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public IdentifyBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper below queries the AppComponent on every get() without caching; a null answer
   * becomes a NullPointerException with the message shown.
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
