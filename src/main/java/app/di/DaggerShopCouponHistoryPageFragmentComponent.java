/*
 * Connects a ShopCouponHistoryPageFragment to its presenter through Dagger providers, the same way
 * the activity components do but with a fragment target. A BuilderImpl from builder() takes the
 * AppComponent and a CouponListView through setAppComponent() and setModule(); build() checks both
 * and runs initialize() once. App-level providers re-query the AppComponent on every get(), while
 * the model and presenter are cached per component by DoubleCheck. inject() fetches the presenter
 * and stores it on the fragment via MyBaseFragment_MembersInjector rather than the activity
 * injector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryPageModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import app.di2.ShopCouponHistoryPageModelFactory;
import app.mvp.contract.CouponListView;
import app.presenter.factory.ShopCouponHistoryPagePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerShopCouponHistoryPageFragmentComponent
        implements ShopCouponHistoryPageFragmentComponent {
  /**
   * Cached by DoubleCheck, so every fragment injected by one component instance receives the same
   * presenter.
   */
  private Provider<ShopCouponHistoryPagePresenter> presenterProvider;
  /**
   * Wraps the builder's CouponListView and returns that same object on every get().
   */
  private Provider<CouponListView>   viewProvider;
  private Provider<ShopCouponHistoryPageModel> modelProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private, so a component only comes from build(), after both inputs were checked non-null.
   */
  private DaggerShopCouponHistoryPageFragmentComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Each provider field is assigned before a later factory call reads it; moving the model or
   * presenter lines higher would give their factories null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuilderImpl builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory needs the three providers set just above; DoubleCheck invokes it only on
    // the first get() and then reuses the result.
    this.modelProvider =
        DoubleCheck.provider(
            ShopCouponHistoryPageModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Combines the cached model provider, the view provider and four app-level providers;
    // DoubleCheck keeps presenter creation to one per component.
    this.presenterProvider =
        DoubleCheck.provider(
                ShopCouponHistoryPagePresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    appManagerProvider,
                    imageLoaderProvider));
  }

  @Override
  public void inject(ShopCouponHistoryPageFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * presenterProvider.get() builds the presenter on first use;
   * MyBaseFragment_MembersInjector.injectMPresenter then stores it on the fragment.
   */
  private ShopCouponHistoryPageFragment injectFragment(ShopCouponHistoryPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters return BuilderImpl, reject null at once with
   * NullPointerException, and keep only the last value when called again.
   */
  private static final class BuilderImpl implements ShopCouponHistoryPageFragmentComponent.Builder {
      private CouponListView module;
    private AppComponent appComponent;

    private BuilderImpl() {}

    @Override
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuilderImpl setModule(CouponListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ShopCouponHistoryPageFragmentComponent build() {
      // appComponent is checked first, so with neither input set the message names AppComponent,
      // for example "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CouponListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCouponHistoryPageFragmentComponent(this);
    }
  }

  /**
   * Uncached. appComponent.repositoryManager() runs on each get(), and null throws NullPointerException with the
   * message. The providers below follow the same rule.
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
