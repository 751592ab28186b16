/*
 * Connects a ShopCouponHistoryActivity to its presenter through Dagger providers. builder() hands
 * out a BuilderImpl typed as ShopCouponHistoryComponent.Builder; the caller sets the AppComponent
 * and a ShopCouponHistoryView, then build() checks both and runs initialize() once. initialize()
 * links app-level providers, which re-query the AppComponent on each get(), with a model and a
 * presenter cached per component by DoubleCheck. inject() fetches the presenter and stores it on
 * the activity via MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponHistoryActivity;

import app.di2.ShopCouponHistoryModelFactory;
import app.mvp.contract.ShopCouponHistoryView;
import app.presenter.factory.ShopCouponHistoryPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerShopCouponHistoryActivityComponent implements ShopCouponHistoryComponent {
  /**
   * Cached by DoubleCheck: the first inject() builds it and later inject() calls on this component
   * reuse the same presenter.
   */
  private Provider<ShopCouponHistoryPresenter> presenterProvider;
  /**
   * Wraps the builder's ShopCouponHistoryView and returns that same object on every get().
   */
  private Provider<ShopCouponHistoryView>   viewProvider;
  private Provider<ShopCouponHistoryModel> modelProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private, so a component only comes from build(), after both inputs were checked non-null.
   */
  private DaggerShopCouponHistoryActivityComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static ShopCouponHistoryComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Each provider field is assigned before a later factory reads it; reordering so the model or
   * presenter line comes first would pass null providers into their factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuilderImpl builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory needs the three providers assigned just above; DoubleCheck calls it once,
    // on its first get().
    this.modelProvider =
        DoubleCheck.provider(
            ShopCouponHistoryModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Combines the cached model provider, the view provider and four app-level providers;
    // DoubleCheck builds the presenter at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ShopCouponHistoryPresenterFactory.create(modelProvider,
                    viewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider
                )
            );
  }

  @Override
  public void inject(ShopCouponHistoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() triggers presenter creation on first use;
   * MyBaseActivity_MembersInjector.injectMPresenter stores the result on the activity.
   */
  private ShopCouponHistoryActivity injectActivity(ShopCouponHistoryActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters, which return BuilderImpl, reject null immediately with
   * NullPointerException, and calling one again keeps the last value.
   */
  private static final class BuilderImpl implements ShopCouponHistoryComponent.Builder {
      private ShopCouponHistoryView module;
    private AppComponent appComponent;

    private BuilderImpl() {}

    @Override
    public ShopCouponHistoryComponent build() {
      // appComponent is checked before module, so with neither set the message names AppComponent,
      // for example "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ShopCouponHistoryView.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCouponHistoryActivityComponent(this);
    }

    @Override
    public BuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuilderImpl module(ShopCouponHistoryView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached. Each get() calls appComponent.repositoryManager() again and throws NullPointerException with the
   * message if it returns null. The providers below follow the same rule.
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
   * Read only by the model factory in this component.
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
   * Shared by the model and presenter factories; both hold the same provider object, yet each
   * get() queries appComponent anew.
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
   * Read only by the presenter factory in this component.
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
   * Read only by the presenter factory in this component.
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

  /**
   * Read only by the presenter factory in this component.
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
}
