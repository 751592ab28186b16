/*
 * Connects TransferBusinessResultActivity to a TransferBusinessResultPresenter built from app-wide
 * services and a TransferBusinessResultModule. A caller uses builder(), setModule and
 * setAppComponent, then build(), which constructs the component and runs initialize to store every
 * provider. The module turns the cached model into a MarkerApiF and also supplies the MarkerViewF.
 * Both of these, together with the app-level providers, feed the presenter factory. inject later
 * asks presenterProvider for the presenter and places it through the activity base class's
 * injector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModel;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessResultPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.di2.TransferBusinessResultModelFactory;
import app.mvp.contract.MarkerApiF;
import app.mvp.contract.MarkerViewF;
import app.presenter.factory.TransferBusinessResultPresenterFactory;
import app.provider.TransferBusinessResultViewFactory;
import app.provider.TransferBusinessResultFactory;
import app.provider.TransferBusinessResultModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Connects one TransferBusinessResultActivity to its presenter. The model, repository, view
 * binding and presenter are cached per component instance, not app-wide.
 */
public final class DaggerTransferBusinessResultComponent implements TransferBusinessResultComponent {
  /**
   * The fields are assigned only in initialize and are only read afterwards, since no setter
   * changes them.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  /**
   * Both the model factory and the presenter factory receive this provider.
   */
  private ApplicationProvider applicationProvider;
  private Provider<TransferBusinessResultModel> modelProvider;

  /**
   * It holds the MarkerApiF produced from the module and modelProvider. The presenter is given
   * this provider, not modelProvider.
   */
  private Provider<MarkerApiF> repositoryProvider;

  /**
   * It holds the MarkerViewF taken from the module, which is passed as the presenter factory's
   * second argument.
   */
  private Provider<MarkerViewF> serviceProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Every inject call on this component reads this field.
   */
  private Provider<TransferBusinessResultPresenter> presenterProvider;

  /**
   * Assignment order follows the dependencies. Model comes before repository, and repository and
   * view binding come before presenter, because each factory receives the providers already
   * stored. No object is created until something calls get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck creates the model once and returns that same instance afterwards. The three
    // wrapped providers are looked up on appComponent for every call.
    this.modelProvider = DoubleCheck.provider(TransferBusinessResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is non-null here because build() checked it. DoubleCheck means the module's
    // factory runs at most once per component.
    this.repositoryProvider = DoubleCheck.provider(TransferBusinessResultFactory.create(builder.module, modelProvider));
    // Depends only on the module.
    this.serviceProvider = DoubleCheck.provider(TransferBusinessResultViewFactory.create(builder.module));
    // These three feed only the presenter, so they just have to come before the final step.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // All six inputs must already be assigned. Cached, so repeated inject calls on this component
    // share one presenter.
    this.presenterProvider = DoubleCheck.provider(TransferBusinessResultPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Resolving the presenter here is what first runs the factories. Null results from AppComponent
   * fail at this point with NullPointerException.
   */
  private TransferBusinessResultActivity injectPresenter(TransferBusinessResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reachable only through Builder.build(), after module and appComponent are confirmed set.
   */
  private DaggerTransferBusinessResultComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, and the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TransferBusinessResultActivity activity) {
    // The activity returned by the helper is not used.
    injectPresenter(activity);
  }

  /**
   * The Builder holds the two inputs between setter calls and build(), and each setter returns
   * this so calls can be chained.
   */
  public static final class Builder {
    private TransferBusinessResultModule module;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     * Each call yields a separate component.
     */
    public TransferBusinessResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(TransferBusinessResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferBusinessResultComponent(this);
    }

    /**
     * The constructor is private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException; a later call overwrites the
      // stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(TransferBusinessResultModule module) {
      // A null argument throws NullPointerException here, before build(), and calling again
      // replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching. appComponent is asked on each get(), and a null reply throws NullPointerException
   * with the message shown.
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
      // Each get re-reads gson(), and the Gson instance is not stored in this provider.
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
      // A null from application() throws, and this one provider object serves both the model and
      // the presenter.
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
      // The error handler is fetched on every get, and a null from rxErrorHandler() throws
      // NullPointerException.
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
      // The same null rule applies to appManager(), and nothing is cached here.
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
      // The same null rule applies to imageLoader(), which is asked again on every get.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
