/*
 * Supplies a LessonArticleActivity with its presenter. build() insists on an AppComponent and a
 * RecycleOrderView. initialize() then links AppComponent-backed providers into a
 * DoubleCheck-cached LessonArticleModel. That model feeds a DoubleCheck-cached
 * LessonArticlePresenter, which also takes the view, error handler, Application, ImageLoader and
 * AppManager. inject() pulls the presenter and sets it on the activity, so one component instance
 * hands every injected activity the same presenter.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.LessonArticleModelFactory;
import app.mvp.contract.RecycleOrderView;
import app.presenter.factory.LessonArticlePresenterFactory;
import com.jess.arms.integration.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.LessonArticleModel;
import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.LessonArticleActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLessonArticleComponent implements LessonArticleComponent {
  private RepositoryManagerProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  /**
   * Built lazily and once: DoubleCheck runs the model factory on the first get() and reuses the
   * result.
   */
  private Provider<LessonArticleModel> model;

  /**
   * Constant provider around the RecycleOrderView set on the Builder.
   */
  private Provider<RecycleOrderView> view;

  private RxErrorHandlerProvider errorHandler;

  private AppManagerProvider appManager;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached by DoubleCheck, so get() returns the same presenter on every call for this component.
   */
  private Provider<LessonArticlePresenter> presenter;

  /**
   * Runs once, from the constructor. Each provider must exist before any factory that takes it,
   * since create() keeps the references it is given; a field assigned later would reach the
   * factory as null.
   */
  private void initialize(final Builder builder) {

    this.repository = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(
        LessonArticleModelFactory.create(repository, gson, application));

    // InstanceFactory wraps a single object, and build() has already ensured builder.view is not
    // null.
    this.view = InstanceFactory.create(builder.view);

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments must follow the factory's parameter order. Here appManager carries the AppManager
    // and imageLoaderProvider the ImageLoader, so swapping them breaks the types.
    this.presenter = DoubleCheck.provider(
        LessonArticlePresenterFactory.create((Provider) model, view, errorHandler, application, imageLoaderProvider, appManager));
  }

  /**
   * Returns the same instance it received, after setting the presenter on it.
   */
  private LessonArticleActivity injectActivity(LessonArticleActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private DaggerLessonArticleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The return type is the interface, as the concrete Builder is private to this class.
   */
  public static LessonArticleComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LessonArticleActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements LessonArticleComponent.Builder {
    private AppComponent appComponent;

    private RecycleOrderView view;

    private Builder() {}

    @Override
    public LessonArticleComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(RecycleOrderView.class.getCanonicalName() + " must be set");
      }

      return new DaggerLessonArticleComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RecycleOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Like the other AppComponent-backed providers below, get() delegates to the AppComponent each
   * time. A null result becomes a NullPointerException with a fixed message.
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

  /**
   * Used only as an input to the model factory.
   */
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
