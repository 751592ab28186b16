/*
 * Puts a CourseLearnPlanPresenter into a CourseLearnPlanActivity through Dagger providers. A
 * caller gives the builder an AppComponent and a LearnPlanView, and build checks that both are
 * present. The private constructor then runs initialize once to link the providers. Six small
 * nested providers forward to the AppComponent on every get and reject a null result. The model
 * and presenter providers are wrapped in DoubleCheck, so one component instance hands the same
 * presenter to every activity it injects.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseLearnPlanComponent implements CourseLearnPlanComponentInterface {
  /**
   * Cached model provider, built from the repository manager, Gson and application providers; the
   * presenter factory reads it when the presenter is first built.
   */
  private Provider<CourseLearnPlanModel> courseLearnPlanModelProvider;

  /**
   * Wraps the view given to the builder; every get returns that same object.
   */
  private Provider<LearnPlanView> learnPlanViewProvider;

  /**
   * DoubleCheck defers building the presenter until the first get, then returns that one instance
   * for the life of this component.
   */
  private Provider<CourseLearnPlanPresenter> courseLearnPlanPresenterProvider;

  /**
   * This and the other nested wrapper fields query the AppComponent again on each get instead of
   * storing the value.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  /**
   * imageLoaderProvider wraps appComponent.imageLoader() and appManagerProvider wraps appComponent.appManager().
   */
  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // These three must be assigned before the model factory call below, which receives the field
    // values at that moment and would otherwise get null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.courseLearnPlanModelProvider =
        DoubleCheck.provider(
            CourseLearnPlanModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create throws on a null instance; build has already rejected a missing view,
    // so that cannot happen here.
    this.learnPlanViewProvider = InstanceFactory.create(builder.learnPlanView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it needs the model, view and four app-level providers already set;
    // nothing is built until its first get.
    this.courseLearnPlanPresenterProvider =
        DoubleCheck.provider(
            CourseLearnPlanPresenterFactory.create(
                courseLearnPlanModelProvider,
                learnPlanViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the activity's presenter through the base activity injector; the first call creates the
   * model and presenter, and later calls on this component pass the same presenter.
   */
  private CourseLearnPlanActivity injectCourseLearnPlanActivity(CourseLearnPlanActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, courseLearnPlanPresenterProvider.get());
    return instance;
  }

  /**
   * Private, so an instance comes only from Builder.build after both inputs are checked.
   */
  private CourseLearnPlanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the builder as its interface type, so callers reach only setModule, setAppComponent
   * and build.
   */
  public static CourseLearnPlanComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseLearnPlanActivity courseLearnPlanActivity) {
    injectCourseLearnPlanActivity(courseLearnPlanActivity);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException at once on null and
   * returns this for chaining.
   */
  private static final class Builder implements CourseLearnPlanComponentBuilder {
    private LearnPlanView learnPlanView;

    private AppComponent appComponent;

    @Override
    public CourseLearnPlanComponentInterface build() {
      // AppComponent is checked first, so if neither input was set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (learnPlanView == null) {
        throw new IllegalStateException(LearnPlanView.class.getCanonicalName() + " must be set");
      }
      // Each build call makes a separate component with its own cached model and presenter.
      return new CourseLearnPlanComponent(this);
    }

    @Override
    public Builder setModule(LearnPlanView learnPlanView) {
      this.learnPlanView = Preconditions.checkNotNull(learnPlanView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the Application from the AppComponent on each get; a null there throws
   * NullPointerException with the given message instead of entering the graph.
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

  /**
   * Supplies the repository manager to the model factory; a null from the AppComponent only
   * surfaces when the model is first built, at the first inject.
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

  /**
   * Supplies the error handler to the presenter factory, with the same null check.
   */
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
   * Supplies Gson to the model factory; a null fails at get time, not at build.
   */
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
}
