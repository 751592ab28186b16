package app.di;

import android.app.Application;

import app.AppComponent;
import app.di2.LessonArticleModelFactory;
import app.mvp.contract.RecycleOrderView;
import app.presenter.factory.LessonArticlePresenterFactory;
import app.util.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.LessonArticleModel;
import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.LessonArticleActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import repo.ApiService;
import repo.ImageLoader2;

/**
 * Creates the presenter for LessonArticleActivity from the AppComponent and the RecycleOrderView
 * passed to the Builder. Construction goes only through Builder.build().
 */
public final class DaggerLessonArticleComponent implements LessonArticleComponent {
  private AppServiceProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  private b8.a_2<LessonArticleModel> model;

  private b8.a_2<RecycleOrderView> view;

  private ErrorHandlerProvider errorHandler;

  /**
   * The field is named imageLoader but holds a ShopProvider, which returns
   * appComponent.appManager(). userInfoProvider is the source of the ImageLoader2.
   */
  private ShopProvider imageLoader;

  private UserInfoProvider userInfoProvider;

  private b8.a_2<LessonArticlePresenter> presenter;

  /**
   * The order matters. The model must be wrapped before LessonArticlePresenterFactory.create
   * receives it. All providers read builder.appComponent, already confirmed non-null in build().
   */
  private void initialize(final Builder builder) {

    this.repository = new AppServiceProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = a8.a_2.b(
        LessonArticleModelFactory.create(repository, gson, application));

    this.view = a8.c_2.a(builder.view);

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ShopProvider(builder.appComponent);

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    // Arguments must follow the factory's parameter order. Here imageLoader carries the AppManager
    // and userInfoProvider the ImageLoader2, so swapping them breaks the types.
    this.presenter = a8.a_2.b(
        LessonArticlePresenterFactory.create(model, view, errorHandler, application, imageLoader, userInfoProvider));
  }

  /**
   * Only the presenter is set on the activity, and presenter.get() runs each time injection
   * happens.
   */
  private LessonArticleActivity injectActivity(LessonArticleActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Private, so an instance can only be made by Builder.build() once both values are set.
   */
  private DaggerLessonArticleComponent(Builder builder) {
    initialize(builder);
  }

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
      // Checked before construction so that initialize never reads a null appComponent or view.
      // The message names whichever type is missing.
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
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder view(RecycleOrderView view) {
      this.view = a8.d_2.a(view);
      return this;
    }
  }

  /**
   * Holds only the AppComponent and calls appComponent.imageLoader() on each get(), keeping
   * nothing between calls.
   */
  private static class UserInfoProvider implements b8.a_2<ImageLoader2> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return a8.d_2.b(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ShopProvider implements b8.a_2<AppManager> {
    private final AppComponent appComponent;

    ShopProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return a8.d_2.b(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every provider below follows the same pattern: hold the AppComponent and ask it again on each
   * get().
   */
  private static class AppServiceProvider implements b8.a_2<ApiService> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return a8.d_2.b(
          appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
