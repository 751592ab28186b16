/*
 * Wires the commit-order screen. A builder takes an AppComponent and a CommitOrderView, build()
 * checks that both were given, and the constructor turns them into a graph of providers. The small
 * provider classes read the repository manager, Gson, application, error handler, app manager and
 * image loader from the AppComponent, and the model and presenter providers are built on top of
 * them. inject() then pulls the presenter from that graph and stores it on the activity. Model and
 * presenter are wrapped in DoubleCheck, so one component instance creates each of them at most
 * once, lazily, on the first get().
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.CommitOrderModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.CommitOrderView;
import app.presenter.factory.CommitOrderPresenterFactory;
import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CommitOrderModel;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCommitOrderComponent implements CommitOrderComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck in initialize(), so every get() on one component returns the same
   * CommitOrderModel.
   */
  private Provider<CommitOrderModel> commitOrderModelProvider;

  /**
   * Despite its name this holds the CommitOrderView passed to the builder, wrapped so the
   * presenter factory can take it as a Provider; get() returns that same object every time.
   */
  private Provider<CommitOrderView> commitOrderModule;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CommitOrderPresenter> commitOrderPresenterProvider;

  /**
   * Private, so only CommitOrderBuilder.build() calls it, and only after checking that both inputs
   * are non-null; initialize() can therefore read the builder fields without null checks.
   */
  private DaggerCommitOrderComponent(CommitOrderBuilder builder) {

    initialize(builder);
  }

  public static CommitOrderComponent.Builder builder() {
    return new CommitOrderBuilder();
  }

  /**
   * Order matters: each provider must be assigned before a factory that takes it is created,
   * because the factories receive the current field values, not the fields. Moving the model
   * factory above the repository-manager line, for example, would pass it null. Nothing is fetched
   * from the AppComponent here; the wrappers only ask it on get().
   */
  private void initialize(final CommitOrderBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.commitOrderModelProvider = DoubleCheck.provider(CommitOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.commitOrderModule = InstanceFactory.create(builder.commitOrderModule);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter factory's arguments are positional, so their order must follow
    // CommitOrderPresenterFactory.create; here the image loader comes before the app manager.
    this.commitOrderPresenterProvider = DoubleCheck.provider(CommitOrderPresenterFactory.create((Provider) commitOrderModelProvider, commitOrderModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Reads the memoized presenter provider, so a second activity injected by the same component
   * receives the same presenter instance, not a new one.
   */
  private CommitOrderActivity injectCommitOrderActivity(CommitOrderActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, commitOrderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CommitOrderActivity activity) {
    injectCommitOrderActivity(activity);
  }

  /**
   * Setters reject null at once through checkNotNull, which throws NullPointerException; calling a
   * setter again overwrites the earlier value.
   */
  private static final class CommitOrderBuilder implements CommitOrderComponent.Builder {
    private CommitOrderView commitOrderModule;

    private AppComponent appComponent;

    @Override
    public CommitOrderComponent build() {
      // The AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (commitOrderModule == null) {
        throw new IllegalStateException(CommitOrderView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitOrderComponent(this);
    }

    @Override
    public CommitOrderBuilder module(CommitOrderView module) {
      this.commitOrderModule = Preconditions.checkNotNull(module);
      return this;
    }


    @Override
    public CommitOrderBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider class below asks the AppComponent anew on every get() and caches nothing; a null
   * result is turned into a NullPointerException carrying the message shown.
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
