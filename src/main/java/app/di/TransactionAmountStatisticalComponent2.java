package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransactionAmountStatisticalModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionAmountStatisticalActivity;

import app.di2.TransactionAmountStatisticalModelFactory;
import app.mvp.contract.TransactionListView;
import app.presenter.factory.TransactionAmountStatisticalPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TransactionAmountStatisticalPresenter and injects it into
 * TransactionAmountStatisticalActivity. It is built from one o3.a_2 and one TransactionListView,
 * and instances come only from Builder.build.
 */
public final class TransactionAmountStatisticalComponent2 implements TransactionAmountStatisticalComponent {
  private GsonProvider gsonProvider;

  private b8.a_2<TransactionAmountStatisticalModel> modelProvider;

  private b8.a_2<TransactionListView> moduleProvider;

  private AppManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private RouterProvider routerProvider;

  private ServiceProvider serviceProvider;

  private b8.a_2<TransactionAmountStatisticalPresenter> presenterProvider;

  /**
   * Order matters here. Each factory receives the provider fields as they are at call time, so a
   * provider must be assigned before the line that passes it on, or the factory gets null.
   */
  private void configure(Builder builder) {

    this.infoProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Depends on infoProvider, gsonProvider and applicationProvider, which are all assigned just
    // above.
    this.modelProvider = a8.a_2.b(TransactionAmountStatisticalModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The view handed to the builder is wrapped directly; no factory builds it.
    this.moduleProvider = a8.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.routerProvider = new RouterProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // Must come last because it consumes modelProvider, moduleProvider and the four app-level
    // providers.
    this.presenterProvider = a8.a_2.b(TransactionAmountStatisticalPresenterFactory.create(modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, routerProvider, serviceProvider));
  }

  private TransactionAmountStatisticalActivity injectPresenter(TransactionAmountStatisticalActivity instance) {
    // The presenter is requested from presenterProvider on every inject call.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so an instance exists only after build has checked both inputs.
   */
  private TransactionAmountStatisticalComponent2(Builder builder) {
    configure(builder);
  }

  public static TransactionAmountStatisticalComponent.Builder builder() {

    return new Builder();
  }

  @Override
  public void inject(TransactionAmountStatisticalActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Each app-level provider holds only the o3.a_2 and calls one accessor on every get, caching
   * nothing itself. This one reads a(), RouterProvider f(), RxErrorHandlerProvider e(),
   * ApplicationProvider c(), GsonProvider d() and AppManagerProvider h().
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
   * Both inputs are required. appComponent is checked first, so with neither set the exception
   * names o3.a_2.
   */
  private static final class Builder implements TransactionAmountStatisticalComponent.Builder {
    private o3.a_2 appComponent;

    private TransactionListView module;

    @Override
    public TransactionAmountStatisticalComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(TransactionListView.class.getCanonicalName() + " must be set");
      }

      return new TransactionAmountStatisticalComponent2(this);
    }

    @Override
    public Builder appComponent(o3.a_2 appComponent) {
      // Setters return this so calls chain, e.g. builder().appComponent(c).module(v).build().
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder module(TransactionListView module) {
      this.module = a8.d_2.a(module);
      return this;
    }
  }
}
