package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.DiscoverRankModel;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankActivity;

import model.DiscoverRankModelFactory;
import app.mvp.contract.DiscoverRankHomeView;
import app.presenter.factory.DiscoverRankPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DiscoverRankPresenter and injects it into DiscoverRankActivity from one o3.a_2 and one
 * DiscoverRankHomeView. The constructor is private, so Builder.build is the only way in.
 */
public final class DiscoverRankComponent2 implements DiscoverRankComponent {
  private GsonProvider gsonProvider;

  private b8.a_2<DiscoverRankModel> modelProvider;

  private b8.a_2<DiscoverRankHomeView> viewProvider;

  private AppManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private RouterProvider routerProvider;

  private ServiceProvider serviceProvider;

  private b8.a_2<DiscoverRankPresenter> presenterProvider;

  /**
   * Fields are read when each factory is called, so every provider must be assigned before the
   * line that consumes it; reordering hands a null to the factory.
   */
  private void configure(Builder builder) {

    this.infoProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Uses the three app-level providers assigned on the lines above.
    this.modelProvider = a8.a_2.b(DiscoverRankModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The DiscoverRankHomeView given to the builder is wrapped directly rather than produced by a
    // factory.
    this.viewProvider = a8.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.routerProvider = new RouterProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory takes the model, the view and four app-level providers, so this must
    // stay the final assignment.
    this.presenterProvider = a8.a_2.b(DiscoverRankPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, routerProvider, serviceProvider));
  }

  private DiscoverRankComponent2(Builder builder) {
    configure(builder);
  }

  public static DiscoverRankComponent.Builder builder() {
    return new Builder();
  }

  private DiscoverRankActivity injectPresenter(DiscoverRankActivity instance) {
    // presenterProvider.get() is called once per inject call.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DiscoverRankActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Holds only the o3.a_2 and calls a() on every get. The sibling providers follow the same
   * pattern with f(), e(), c(), d() and h().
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
   * build refuses a missing appComponent before a missing module, so with both absent the
   * exception names o3.a_2.
   */
  private static final class Builder implements DiscoverRankComponent.Builder {
    private o3.a_2 appComponent;

    private DiscoverRankHomeView module;

    @Override
    public DiscoverRankComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(DiscoverRankHomeView.class.getCanonicalName() + " must be set");
      }

      return new DiscoverRankComponent2(this);
    }

    @Override
    public Builder appComponent(o3.a_2 appComponent) {
      // Returns this so the setters chain before build.
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder module(DiscoverRankHomeView module) {
      this.module = a8.d_2.a(module);
      return this;
    }
  }
}
