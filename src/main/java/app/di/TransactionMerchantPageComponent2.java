package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransactionMerchantPageModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.TransactionMerchantPageFragment;

import app.di2.TransactionMerchantPageModelFactory;
import app.mvp.contract.TransactionView;
import app.presenter.factory.TransactionMerchantPagePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TransactionMerchantPagePresenter and injects it into TransactionMerchantPageFragment,
 * using one o3.a_2 and one TransactionView given to the builder.
 */
public final class TransactionMerchantPageComponent2 implements TransactionMerchantPageComponent {
  private GsonProvider gsonProvider;

  private b8.a_2<TransactionMerchantPageModel> modelProvider;

  private b8.a_2<TransactionView> viewProvider;

  private AppManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private RouterProvider routerProvider;

  private ServiceProvider serviceProvider;

  private b8.a_2<TransactionMerchantPagePresenter> presenterProvider;

  /**
   * Each factory receives the provider fields at call time, so assignment order must keep
   * producers ahead of consumers, or null is passed.
   */
  private void configure(Builder builder) {

    this.infoProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Relies on infoProvider, gsonProvider and applicationProvider being set on the lines above.
    this.modelProvider = a8.a_2.b(TransactionMerchantPageModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The TransactionView from the builder is wrapped as is; no factory is involved.
    this.viewProvider = a8.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.routerProvider = new RouterProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // Final step, since it depends on modelProvider, viewProvider and the four app-level
    // providers.
    this.presenterProvider = a8.a_2.b(TransactionMerchantPagePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, routerProvider, serviceProvider));
  }

  private TransactionMerchantPageFragment injectPresenter(TransactionMerchantPageFragment instance) {
    // Uses the fragment base class's injector; the presenter is requested on each inject call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private TransactionMerchantPageComponent2(Builder builder) {
    configure(builder);
  }

  public static TransactionMerchantPageComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TransactionMerchantPageFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Holds only the o3.a_2 and calls a() whenever get runs. The sibling providers call f(), e(),
   * c(), d() and h() in the same way.
   */
  private static class ServiceProvider implements b8.a_2<u3.d_2> {
    private final o3.a_2 appComponent;

    ServiceProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return a8.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RouterProvider implements b8.a_2<r3.c_2> {
    private final o3.a_2 appComponent;

    RouterProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return a8.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final o3.a_2 appComponent;

    RxErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements b8.a_2<u3.i_2> {
    private final o3.a_2 appComponent;

    AppManagerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return a8.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are mandatory. appComponent is checked first, so with neither set the exception
   * names o3.a_2.
   */
  private static final class Builder implements TransactionMerchantPageComponent.Builder {
    private o3.a_2 appComponent;

    private TransactionView module;

    @Override
    public TransactionMerchantPageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(TransactionView.class.getCanonicalName() + " must be set");
      }

      return new TransactionMerchantPageComponent2(this);
    }

    @Override
    public Builder appComponent(o3.a_2 appComponent) {
      // Returns this so the calls chain, e.g. builder().appComponent(c).module(v).build().
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder module(TransactionView module) {
      this.module = a8.d_2.a(module);
      return this;
    }
  }
}
