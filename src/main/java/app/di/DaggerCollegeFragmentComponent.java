/*
 * Builds the object graph behind a CollegeFragment's presenter from an AppComponent and a
 * CourseView, then injects that presenter into the fragment. The builder must get both inputs
 * before build(); initialize() then wires providers in dependency order. App-wide objects are
 * fetched from the AppComponent on each get(), while the model and presenter are wrapped in
 * DoubleCheck so each is created once per component instance. Calling inject() pulls the
 * presenter, which creates the model on first use, and assigns it through
 * MyBaseFragment_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CollegeModel;
import com.evmelia.partner.tool.mvp.presenter.CollegePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.CollegeFragment;

import app.di2.CollegeModelFactory;
import app.mvp.contract.CourseView;
import app.presenter.factory.CollegePresenterFactory;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollegeFragmentComponent implements CollegeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CollegeModel> modelProvider;

  private Provider<CourseView> fragmentProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CollegePresenter> presenterProvider;

  /**
   * Order matters: modelProvider must exist before presenterProvider, which receives it. The
   * AppComponent-backed providers only keep a reference here and query the AppComponent later,
   * when get() is called.
   */
  private void initialize(final DaggerCollegeFragmentComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes: the first get() builds the model from the repository manager, Gson and
    // Application, and every later get() on this component returns that same model.
    this.modelProvider = DoubleCheck.provider(CollegeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the CourseView already handed to the builder, so every get() returns that one view
    // object.
    this.fragmentProvider = InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // modelProvider is passed as a raw Provider, so its element type is not checked at this call.
    // DoubleCheck makes repeated inject() calls on one component share a single presenter.
    this.presenterProvider = DoubleCheck.provider(CollegePresenterFactory.create((Provider) modelProvider, fragmentProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  private CollegeFragment injectCollegeFragment(CollegeFragment instance) {
    // The first get() here builds the model, then the presenter; later injections reuse both.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so build() is the only way in, and it has already checked both inputs for null.
   */
  private DaggerCollegeFragmentComponent(DaggerCollegeFragmentComponentBuilder builder) {

    initialize(builder);
  }

  public static CollegeComponent.Builder builder() {

    return new DaggerCollegeFragmentComponentBuilder();
  }

  private static final class DaggerCollegeFragmentComponentBuilder implements CollegeComponent.Builder {
    private CourseView module;

    private AppComponent appComponent;

    private DaggerCollegeFragmentComponentBuilder() {}

    @Override
    public CollegeComponent build() {


      // appComponent is checked before module, so if both are missing the message names
      // AppComponent.
      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {

        throw new IllegalStateException(CourseView.class.getCanonicalName() + " must be set");
      }

      return new DaggerCollegeFragmentComponent(this);
    }

    @Override
    public DaggerCollegeFragmentComponentBuilder module(CourseView module) {

      // checkNotNull rejects null at set time, so a null module fails here rather than in build().
      this.module = Preconditions.<CourseView>checkNotNull(module);
      return this;
    }

    @Override
    public DaggerCollegeFragmentComponentBuilder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  @Override
  public void inject(CollegeFragment fragment) {

    injectCollegeFragment(fragment);
  }

  /**
   * get() asks the AppComponent again on every call and caches nothing; a null result throws with
   * the given message instead of being passed into the graph.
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

  /**
   * Same pattern as RepositoryManagerProvider: a fresh lookup on each get(), with null rejected.
   */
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
