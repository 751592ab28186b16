/*
 * Connects UpdateActivity to a presenter built from a StrategyView and the app component's shared
 * services. The builder gathers the two values, the constructor hands them to initialize, and
 * initialize links provider objects so that the presenter factory receives the model, the view and
 * four app-level services. inject is the only consumer: it asks the presenter provider for its
 * value and writes it into the activity. Building the component only wires providers together; the
 * presenter itself is created on the first inject.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.UpdateModel;
import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di2.UpdateModelFactory;
import app.mvp.contract.StrategyView;
import app.presenter.factory.UpdatePresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Component for UpdateActivity. Every dependency comes from the app component given to the
 * builder. Only the model and the presenter are cached, one of each per component instance.
 */
public final class DaggerUpdateComponent implements UpdateComponent{
    /**
     * Used only by the model factory, as is gsonProvider; both fetch from the app component again
     * on each get().
     */
    private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<UpdateModel> modelProvider;
  /**
   * Supplies the StrategyView given to Builder.module to the presenter factory as its second
   * argument.
   */
  private Provider<StrategyView> moduleProvider;
  /**
   * Passed only to the presenter factory; the model factory does not take it.
   */
  private RxErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Read by injectPresenter and nowhere else in this class.
   */
  private Provider<UpdatePresenter> presenterProvider;

  /**
   * Order matters. Each factory keeps the provider fields as they are when create is called, so a
   * provider must be assigned before any factory that takes it, or that factory holds null.
   */
  private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // Taken by both the model factory and the presenter factory, so it must be set before
        // either.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model built, so every later get() on this component returns
        // that same object.
        this.modelProvider =
                DoubleCheck.provider(UpdateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get() returns the module instance given to the builder, unchanged.
        this.moduleProvider = InstanceFactory.create(builder.module);
        // These three are needed only by the presenter, so they can sit anywhere before the
        // presenter line but not after it.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The raw (Provider) cast below drops the generic check on modelProvider, so it is
        // accepted whatever element type the factory's first parameter declares.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Also cached, so repeated inject calls on one component share one presenter and, through
        // it, one model.
        this.presenterProvider =
                DoubleCheck.provider(
                        UpdatePresenterFactory.create((Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
  }

    /**
     * Only Builder.build() calls this, after both fields pass their checks, so initialize can rely
     * on them being non-null.
     */
    private DaggerUpdateComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers only see the interface type; the concrete builder stays private.
   */
  public static UpdateComponent.Builder builder() {
        // Neither value is set yet; both setters must be called before build() or it throws
        // IllegalStateException.
        return new Builder();
    }


  /**
   * The first call here builds the model and then the presenter. Later calls reuse both. Returns
   * the instance it was given.
   */
  private UpdateActivity injectPresenter(UpdateActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
    }

    @Override
    public void inject(UpdateActivity activity) {
    // The instance returned by injectPresenter is ignored; inject works only by writing the
    // presenter into the activity.
    injectPresenter(activity);
    }

    /**
     * Setters can be called in any order and repeated, the last non-null value winning. Each
     * build() makes a separate component, so two builds from one builder give two presenters and
     * two models.
     */
    private static final class Builder implements UpdateComponent.Builder{
        private AppComponent appComponent;

        private StrategyView module;

        @Override
        public UpdateComponent build() {
            // The app component is checked before the module, so if both are unset the message
            // names the app component.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                // Reached only when the app component is set, since the check above throws first.
                throw new IllegalStateException(StrategyView.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; its fields are read once, in initialize, and not
            // afterwards.
            return new DaggerUpdateComponent(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException, not later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(StrategyView module) {
            // Same early check as appComponent: a null view throws NullPointerException here
            // rather than in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Nothing is cached here. Each get() calls a() on the app component again, and a null result
     * raises NullPointerException with the message below.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Same forwarding as AppManagerProvider, for imageLoader(); only the presenter factory takes it.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Forwards to rxErrorHandler() on every get(), with the same null check.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * One instance is handed to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Forwards to gson() on every get(); only the model factory takes it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Forwards to repositoryManager() on every get(); only the model factory takes it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
        }
    }

}
