/*
 * Wires a ConfirmRemitMoneyActivity to its presenter. The Builder collects an AppComponent and an
 * ExchangeRecordView, the private constructor runs initialize() to link the providers, and
 * inject() hands the activity the presenter. Shared services come from the AppComponent through
 * small nested Provider classes: the repository manager, Gson, Application, RxErrorHandler,
 * AppManager and ImageLoader. The model and presenter are wrapped in DoubleCheck, so each
 * component instance builds them at most once. Nothing is constructed until the first inject()
 * asks for the presenter, and build() must succeed before any of this can run.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.ConfirmRemitMoneyModelFactory;
import app.mvp.contract.ExchangeRecordView;
import app.presenter.factory.ConfirmRemitMoneyPresenterFactory;
import com.jess.arms.integration.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ConfirmRemitMoneyModel;
import com.evmelia.partner.tool.mvp.presenter.ConfirmRemitMoneyPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmRemitMoneyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerConfirmRemitMoneyComponent implements ConfirmRemitMoneyComponent {
  private RepositoryManagerProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  /**
   * Memoized through DoubleCheck: the first get() builds the model from repository, gson and
   * application, and every later get() on this component returns that same object.
   */
  private Provider<ConfirmRemitMoneyModel> model;

  /**
   * Wraps the view passed to the Builder, so get() always returns that one instance.
   */
  private Provider<ExchangeRecordView> view;

  private RxErrorHandlerProvider errorHandler;

  private AppManagerProvider appManager;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized like model, so all injections through this component share one presenter.
   */
  private Provider<ConfirmRemitMoneyPresenter> presenter;

  /**
   * Order matters because each create() call keeps the provider references it is given at that
   * moment. Repository, gson and application must be assigned before the model line, and every
   * input before the presenter line; otherwise a still-null field would be handed over.
   */
  private void initialize(final Builder builder) {

    this.repository = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(
        ConfirmRemitMoneyModelFactory.create(repository, gson, application));

    // builder.view is non-null here, because build() refuses to construct the component otherwise.
    this.view = InstanceFactory.create(builder.view);

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments must follow ConfirmRemitMoneyPresenterFactory.create's parameter order. Here
    // appManager supplies the AppManager and imageLoaderProvider supplies the ImageLoader, so
    // swapping them would hand over the wrong types.
    this.presenter = DoubleCheck.provider(
        ConfirmRemitMoneyPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoaderProvider, appManager));
  }

  /**
   * The first presenter.get() triggers construction. Calling inject twice on the same component,
   * even for two activities, gives both the same presenter.
   */
  private ConfirmRemitMoneyActivity injectActivity(ConfirmRemitMoneyActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private DaggerConfirmRemitMoneyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder typed as the interface, since the Builder class itself is private.
   */
  public static ConfirmRemitMoneyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ConfirmRemitMoneyActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements ConfirmRemitMoneyComponent.Builder {
    private AppComponent appComponent;

    private ExchangeRecordView view;

    private Builder() {}

    @Override
    public ConfirmRemitMoneyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(ExchangeRecordView.class.getCanonicalName() + " must be set");
      }

      return new DaggerConfirmRemitMoneyComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ExchangeRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider below asks the AppComponent again on every get(), caching nothing. It
   * throws NullPointerException with the given message if the AppComponent returns null.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
