package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineSearchResultModel;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchResultActivity;

import app.di2.MachineSearchResultModelFactory;
import app.mvp.contract.MachineSearchResultContract;
import app.mvp.contract.MachineSearchResultView;
import app.presenter.factory.MachineSearchResultPresenterFactory;
import app.provider.MachineSearchResultModelProviderFactory;
import app.provider.MachineSearchResultModule;
import provider.MachineSearchResultViewProviderFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MachineSearchResultPresenter and injects it into MachineSearchResultActivity. Unlike
 * the view-wrapping components, the model and view both pass through the MachineSearchResultModule
 * first.
 */
public final class MachineSearchResultComponent implements MachineSearchResultInjector {
  private b8.a_2<MachineSearchResultContract> contractProvider;

  private AppManagerProvider infoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private b8.a_2<MachineSearchResultModel> modelProvider;

  private b8.a_2<MachineSearchResultView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RouterProvider routerProvider;

  private ServiceProvider serviceProvider;

  private b8.a_2<MachineSearchResultPresenter> presenterProvider;

  /**
   * Each provider must be assigned before the factory that takes it; a field read too early is
   * still null.
   */
  private void configure(Builder builder) {

    this.infoProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = a8.a_2.b(MachineSearchResultModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The presenter receives this contract provider, not modelProvider, so it sees the model only
    // through what the module's factory returns.
    this.contractProvider = a8.a_2.b(MachineSearchResultModelProviderFactory.create(builder.module, modelProvider));
    // The view is obtained from the module through a factory rather than wrapped directly.
    this.viewProvider = a8.a_2.b(MachineSearchResultViewProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.routerProvider = new RouterProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // Consumes contractProvider, viewProvider and the four app-level providers, so it must remain
    // the final step.
    this.presenterProvider = a8.a_2.b(MachineSearchResultPresenterFactory.create(contractProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, routerProvider, serviceProvider));
  }

  private MachineSearchResultActivity injectPresenter(MachineSearchResultActivity instance) {
    // Every inject call asks presenterProvider for the presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private MachineSearchResultComponent(Builder builder) {
    configure(builder);
  }

  public static MachineSearchResultComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MachineSearchResultActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Stores just the o3.a_2 and reads a() on each get. RouterProvider, RxErrorHandlerProvider,
   * ApplicationProvider, GsonProvider and AppManagerProvider read f(), e(), c(), d() and h() the
   * same way.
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
   * Public, but the private constructor means callers obtain one only through builder().
   */
  public static final class Builder {
    private MachineSearchResultModule module;

    private o3.a_2 appComponent;

    /**
     * The module is checked before appComponent, so with both missing the exception names
     * MachineSearchResultModule.
     */
    public MachineSearchResultInjector build() {
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }

      return new MachineSearchResultComponent(this);
    }

    private Builder() {
    }

    public Builder appComponent(o3.a_2 appComponent) {
      // Returns this so calls chain, e.g. builder().appComponent(c).module(m).build().
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    public Builder module(MachineSearchResultModule module) {
      this.module = a8.d_2.a(module);
      return this;
    }
  }
}
