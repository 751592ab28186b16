/*
 * Wires MerchantSearchActivity's presenter from objects exposed by the app component and a
 * ShareView handed to the builder. The builder checks both inputs, build() creates the component,
 * and the constructor runs initialize once to link a chain of providers. Six thin adapters read
 * from the app component, the model is built from three of them, and the presenter is built from
 * the model, the view and four more. Nothing is constructed until inject is first called. That
 * call pulls the presenter, which pulls the model, and both then stay cached for the life of this
 * component instance.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MerchantSearchModel;
import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di2.MerchantSearchModelFactory;
import app.mvp.contract.ShareView;
import app.presenter.factory.MerchantSearchPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Component for MerchantSearchActivity. Dependencies come from the app component, plus a view
 * instance handed straight to the builder. Model and presenter are cached per component.
 */
public final class DaggerMerchantSearchComponent implements MerchantSearchComponent {
    /**
     * Provider fields are written only in initialize and read only through inject, so they are the
     * state shared by every injection this component performs.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Holds the DoubleCheck wrapper, so this field and the presenter factory both see the single
   * model instance.
   */
  private Provider<MerchantSearchModel> modelProvider;
  /**
   * Holds the ShareView passed to Builder.module; get() hands back that same object.
   */
  private Provider<ShareView> moduleProvider;
  /**
   * Uncached adapter providers: each get() asks the app component again rather than storing its
   * answer.
   */
  private RxErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Only injectPresenter reads this, so the presenter's whole dependency graph is resolved lazily
   * on the first inject call.
   */
  private Provider<MerchantSearchPresenter> presenterProvider;

    /**
     * Keep this order. Factories capture provider fields when create runs, so every provider
     * passed to a factory must already be assigned.
     */
    private void initialize(final Builder builder) {
        // The three providers the model factory needs come first, because create receives the
        // field values as they stand at that moment; an unassigned field would be captured as
        // null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model once and returns it from every later get() on this
        // component.
        this.modelProvider =
                DoubleCheck.provider(
                        MerchantSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get() returns the exact view instance given to the builder, never a new one.
        this.moduleProvider = InstanceFactory.create(builder.module);
        // These three feed only the presenter factory, so they must be assigned before the
        // presenter provider is built below.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Built once on first use. Every inject call on this component then receives the same
        // presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        MerchantSearchPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first call here builds the model and presenter. Returns the activity it was given.
     */
    private MerchantSearchActivity injectPresenter(MerchantSearchActivity instance) {
        // presenterProvider.get() either builds the presenter, and the model under it, or returns
        // the cached one. A null from any app component accessor surfaces here as a
        // NullPointerException thrown by the adapter providers.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private. Only build() calls this, once both builder fields have been checked.
     */
    private DaggerMerchantSearchComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns the interface type, so callers cannot reach the private builder's fields.
     */
    public static MerchantSearchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MerchantSearchActivity activity) {
        // Calling inject twice, or for two different activities, hands both the same presenter
        // instance because of the DoubleCheck cache.
        this.injectPresenter(activity);
    }


    /**
     * Private, so callers only see the MerchantSearchComponent.Builder methods returned by
     * builder(); both setters return this for chaining.
     */
    private static final class Builder implements MerchantSearchComponent.Builder {
        /**
         * Stays null until appComponent() is called; build() refuses to continue while it is null.
         */
        private AppComponent appComponent;

        private ShareView module;

        @Override
        public MerchantSearchComponent build() {
            // The app component is checked first, so its message appears when both are unset.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShareView.class.getCanonicalName() + " must be set");
            }

            // Passes the builder itself; initialize copies its references at this point, so later
            // setter calls on the builder do not change a built component. Calling build() again
            // makes a separate component with its own caches.
            return new DaggerMerchantSearchComponent(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null here throws NullPointerException immediately. A repeated call replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ShareView module) {
            // The same null rule applies to the module; build() later only checks that it was set
            // at all.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }

  /**
   * Not cached. Each get() calls a() on the app component again and throws NullPointerException if
   * it returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Stored reference to the app component; get() results are never stored.
     */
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
   * Same pattern as AppManagerProvider: no caching, and each get() calls imageLoader() and turns a
   * null into a NullPointerException carrying the message below.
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
   * Calls rxErrorHandler() on every get(); read only by the presenter factory.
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
   * Shared by both the model and presenter factories; each of their get() calls asks application()
   * again.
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
   * Calls gson() on every get(); used only by the model factory.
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
   * Calls repositoryManager() on every get(); used only by the model factory.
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
