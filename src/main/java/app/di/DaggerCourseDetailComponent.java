/*
 * Connects a CourseDetailActivity to a CourseDetailPresenter built from a CourseDetailModel and a
 * CourseDetailView. The Builder gathers the AppComponent and the view, build() validates both, and
 * the constructor's initialize() links a chain of providers. AppComponent-backed providers feed
 * the model factory; the model, the view and further AppComponent services then feed the presenter
 * factory. Model and presenter sit behind DoubleCheck, so one component yields one model and one
 * presenter however often inject() runs. Nothing is created until inject() first asks the
 * presenter provider for an instance.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.CourseDetailModelFactory;
import app.mvp.contract.CourseDetailView;
import app.presenter.factory.CourseDetailPresenterFactory;
import com.jess.arms.integration.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CourseDetailModel;
import com.evmelia.partner.tool.mvp.presenter.CourseDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CourseDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  /**
   * Holds only the AppComponent reference; the repository manager is looked up on each get().
   */
  private RepositoryManagerProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  /**
   * The DoubleCheck wrapper caches the first model created, making it a per-component singleton.
   */
  private Provider<CourseDetailModel> model;

  /**
   * Always returns the view given to the Builder's module() method.
   */
  private Provider<CourseDetailView> view;

  private RxErrorHandlerProvider errorHandler;

  private AppManagerProvider appManager;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CourseDetailPresenter> presenter;

  /**
   * Fields are assigned in dependency order because each create() call stores the provider objects
   * it receives at that moment. Moving the presenter line above, say, errorHandler would give the
   * factory a null field.
   */
  private void initialize(final Builder builder) {

    this.repository = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(
        CourseDetailModelFactory.create(repository, gson, application));

    this.view = InstanceFactory.create(builder.view);

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the factory's parameter order. appManager supplies the AppManager and
    // imageLoaderProvider the ImageLoader.
    this.presenter = DoubleCheck.provider(
        CourseDetailPresenterFactory.create(model, view, errorHandler, application, appManager, imageLoaderProvider));
  }

  /**
   * The first presenter.get() runs the presenter factory and later calls return the cached
   * presenter. The result is handed to the activity via the base-activity members injector.
   */
  private CourseDetailActivity injectActivity(CourseDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Private, so the only way in is builder().build(), which requires both inputs to be set.
   */
  private DaggerCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static CourseDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements CourseDetailComponent.Builder {
    private AppComponent appComponent;

    private CourseDetailView view;

    private Builder() {}

    @Override
    public CourseDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(CourseDetailView.class.getCanonicalName() + " must be set");
      }

      return new DaggerCourseDetailComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CourseDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The six nested providers below share one pattern. Each keeps the AppComponent and calls its
   * matching accessor on every get() with no caching. Each throws NullPointerException carrying
   * the message if the accessor returns null.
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

  /**
   * Shared by the model and presenter factories, so both receive the same Provider object.
   */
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
