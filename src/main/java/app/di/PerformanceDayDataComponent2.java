package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModel;
import com.evmelia.partner.tool.mvp.presenter.PerformanceDayDataPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceDayDataFragment;

import app.di2.PerformanceDayDataModelFactory;
import app.mvp.contract.PerformanceDayView;
import app.mvp.contract.WithdrawModel;
import app.presenter.factory.PerformanceDayDataPresenterFactory;
import app.provider.PerformanceDayDataModelAdapter;
import app.provider.PerformanceDayFactory;
import provider.PerformanceDayViewProviderFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PerformanceDayDataPresenter and injects it into PerformanceDayDataFragment. The model
 * and view are routed through a PerformanceDayDataModelAdapter given to the builder.
 */
public final class PerformanceDayDataComponent2 implements PerformanceDayDataComponent {
  private b8.a_2<PerformanceDayView> viewProvider;

  private GsonProvider gsonProvider;

  private b8.a_2<PerformanceDayDataModel> modelProvider;

  private AppManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private b8.a_2<WithdrawModel> withdrawModelProvider;

  private ApplicationProvider applicationProvider;

  private RouterProvider routerProvider;

  private ServiceProvider serviceProvider;

  private b8.a_2<PerformanceDayDataPresenter> presenterProvider;

  /**
   * Factories take provider fields at call time, so each must be assigned before it is passed on,
   * or null goes in.
   */
  private void configure(Builder builder) {

    this.infoProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = a8.a_2.b(PerformanceDayDataModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The presenter is given this WithdrawModel provider, built from the module and modelProvider,
    // rather than modelProvider itself.
    this.withdrawModelProvider = a8.a_2.b(PerformanceDayFactory.create(builder.module, modelProvider));
    // The view comes from the module through a factory instead of being wrapped directly.
    this.viewProvider = a8.a_2.b(PerformanceDayViewProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.routerProvider = new RouterProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // Needs withdrawModelProvider, viewProvider and all four app-level providers, so it stays
    // last.
    this.presenterProvider = a8.a_2.b(PerformanceDayDataPresenterFactory.create(withdrawModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, routerProvider, serviceProvider));
  }

  private PerformanceDayDataFragment injectPresenter(PerformanceDayDataFragment instance) {
    // Targets the fragment base class's injector, not the activity one; the presenter is fetched
    // on every inject call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private PerformanceDayDataComponent2(Builder builder) {
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PerformanceDayDataFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Keeps only the o3.a_2 and calls a() per get with no caching here. The other five providers do
   * the same with f(), e(), c(), d() and h().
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
   * Public, yet constructible only through builder() because the constructor is private.
   */
  public static final class Builder {
    private PerformanceDayDataModelAdapter module;

    private o3.a_2 appComponent;

    /**
     * The module is checked first, so when neither input is set the exception names
     * PerformanceDayDataModelAdapter.
     */
    public PerformanceDayDataComponent build() {
      if (module == null) {
        throw new IllegalStateException(PerformanceDayDataModelAdapter.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }

      return new PerformanceDayDataComponent2(this);
    }

    private Builder() {
    }

    public Builder appComponent(o3.a_2 appComponent) {
      // Returns this so the setters can be chained before build.
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    public Builder module(PerformanceDayDataModelAdapter module) {
      this.module = a8.d_2.a(module);
      return this;
    }
  }
}
