package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryPageModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import app.di2.ShopCouponHistoryPageModelFactory;
import app.mvp.contract.CouponListView;
import app.presenter.factory.ShopCouponHistoryPresenterFactory2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph. The model and presenter are created once per component, and appComponent
 * values are fetched fresh on each get().
 */
public final class DaggerShopCouponHistoryPageFragmentComponent
        implements ShopCouponHistoryPageFragmentComponent {
  private Provider<ShopCouponHistoryPagePresenter> presenterProvider;
  private Provider<CouponListView>   viewProvider;
  private Provider<ShopCouponHistoryPageModel> modelProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ApiServiceProvider apiServiceProvider;
  private AccountManagerProvider accountManagerProvider;

  /**
   * Private, so only build() creates one, after both inputs pass their checks.
   */
  private DaggerShopCouponHistoryPageFragmentComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Order matters. Each provider field is assigned before being handed to a factory, because the
   * factory keeps whatever reference it receives, null included.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuilderImpl builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached, so one model serves the presenter for this component's lifetime.
    this.modelProvider =
        DoubleCheck.provider(
            ShopCouponHistoryPageModelFactory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    // The CouponListView given to setModule(), returned unchanged by every get().
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.accountManagerProvider = new AccountManagerProvider(builder.appComponent);
    // Cached and created lazily on the first inject. This is the second presenter factory, not the
    // one used by the activity component.
    this.presenterProvider =
        DoubleCheck.provider(
                ShopCouponHistoryPresenterFactory2.create(
                    modelProvider,
                    viewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    apiServiceProvider,
                    accountManagerProvider));
  }

  @Override
  public void inject(ShopCouponHistoryPageFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Uses the base fragment's member injector, not the activity one. The first call builds the
   * presenter.
   */
  private ShopCouponHistoryPageFragment injectFragment(ShopCouponHistoryPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Null passed to a setter fails at once with NullPointerException. build() throws
   * IllegalStateException for an unset input, appComponent checked first.
   */
  private static final class BuilderImpl implements ShopCouponHistoryPageFragmentComponent.Builder {
      private CouponListView module;
    private o3.a_2 appComponent;

    private BuilderImpl() {}

    @Override
    public BuilderImpl setAppComponent(o3.a_2 appComponent) {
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
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CouponListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCouponHistoryPageFragmentComponent(this);
    }
  }

  /**
   * Uncached. appComponent.h() runs on each get(), and null throws NullPointerException with the
   * message. The providers below follow the same rule.
   */
  private static class ImageLoaderProvider implements Provider<u3.i_2> {
    private final o3.a_2 appComponent;

    ImageLoaderProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final o3.a_2 appComponent;

    RxErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider<r3.c_2> {
    private final o3.a_2 appComponent;

    ApiServiceProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AccountManagerProvider implements Provider<u3.d_2> {
    private final o3.a_2 appComponent;

    AccountManagerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
