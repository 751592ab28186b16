package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CourseLearnPlanModel;
import com.evmelia.partner.tool.mvp.presenter.CourseLearnPlanPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CourseLearnPlanActivity;

import app.di2.CourseLearnPlanModelFactory;
import app.mvp.contract.LearnPlanView;
import app.presenter.factory.CourseLearnPlanPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a CourseLearnPlanActivity's presenter from the app component and a LearnPlanView passed to
 * the builder.
 */
public final class CourseLearnPlanComponent implements CourseLearnPlanComponentInterface {
  private b8.a_2<CourseLearnPlanModel> courseLearnPlanModelProvider;

  private b8.a_2<LearnPlanView> learnPlanViewProvider;

  private b8.a_2<CourseLearnPlanPresenter> courseLearnPlanPresenterProvider;

  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * appManagerProvider wraps appComponent.f() and imageLoaderProvider wraps appComponent.a(), so
   * go by those calls, not the field names.
   */
  private ChangePhoneProvider appManagerProvider;

  private ClockProvider imageLoaderProvider;

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // Every provider must be assigned before the create call that takes it. Fields are null until
    // then, so reordering passes null into the factories.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.courseLearnPlanModelProvider =
        a8.a_2.b(
            CourseLearnPlanModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The view comes straight from the builder, and build() has already rejected a null one.
    this.learnPlanViewProvider = a8.c_2.a(builder.learnPlanView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ChangePhoneProvider(builder.appComponent);
    this.imageLoaderProvider = new ClockProvider(builder.appComponent);
    // The presenter takes the model provider directly, with no module-built contract in between.
    this.courseLearnPlanPresenterProvider =
        a8.a_2.b(
            CourseLearnPlanPresenterFactory.create(
                courseLearnPlanModelProvider,
                learnPlanViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is fetched on each inject call. inject ignores the returned instance.
   */
  private CourseLearnPlanActivity injectCourseLearnPlanActivity(CourseLearnPlanActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, courseLearnPlanPresenterProvider.get());
    return instance;
  }

  private CourseLearnPlanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as the interface, so callers reach only setModule,
   * setAppComponent and build.
   */
  public static CourseLearnPlanComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseLearnPlanActivity courseLearnPlanActivity) {
    injectCourseLearnPlanActivity(courseLearnPlanActivity);
  }

  private static final class Builder implements CourseLearnPlanComponentBuilder {
    private LearnPlanView learnPlanView;

    private o3.a_2 appComponent;

    @Override
    public CourseLearnPlanComponentInterface build() {
      // Checks appComponent before learnPlanView, and the exception names the type of the first
      // one missing.
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      if (learnPlanView == null) {
        throw new IllegalStateException(LearnPlanView.class.getCanonicalName() + " must be set");
      }
      return new CourseLearnPlanComponent(this);
    }

    /**
     * A repeated call replaces the earlier view. Returns this for chaining.
     */
    @Override
    public Builder setModule(LearnPlanView learnPlanView) {
      this.learnPlanView = a8.d_2.a(learnPlanView);
      return this;
    }

    @Override
    public Builder setAppComponent(o3.a_2 appComponent) {
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePhoneProvider implements b8.a_2<r3.c_2> {
    private final o3.a_2 appComponent;

    ChangePhoneProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return a8.d_2.b(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClockProvider implements b8.a_2<u3.d_2> {
    private final o3.a_2 appComponent;

    ClockProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return a8.d_2.b(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements b8.a_2<u3.i_2> {
    private final o3.a_2 appComponent;

    ConfigProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return a8.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final o3.a_2 appComponent;

    ErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
