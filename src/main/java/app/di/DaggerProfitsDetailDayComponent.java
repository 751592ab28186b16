/*
 * Assembles a ProfitsDetailDayPresenter from chained Dagger providers and sets it on a
 * ProfitsDetailDayActivity. The Builder takes a ProfitsDetailDayModule and an AppComponent, and
 * build() throws IllegalStateException if either was never supplied. initialize() passes the
 * repository-manager, Gson and Application providers to the model factory, the cached model and
 * the module to the CourseApi provider, and everything, together with the ProfitDayView provider
 * and the error-handler, image-loader and app-manager providers, to the presenter factory.
 * inject() reads the cached presenter. The nested classes forward each get() to the shared
 * AppComponent.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailDayModel;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailDayActivity;

import app.mvp.contract.CourseApi;
import app.mvp.contract.ProfitDayView;
import app.presenter.factory.ProfitsDetailDayPresenterFactory;
import app.provider.ProfitsDetailDayFactory;
import app.provider.ProfitsDetailDayModule;
import app.provider.ProfitsDetailDayViewFactory;
import app.di2.ProfitsDetailDayModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each instance keeps its own provider graph in instance fields, so caches are per component, not
 * shared across components.
 */
public final class DaggerProfitsDetailDayComponent implements ProfitsDetailDayComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck limits ProfitsDetailDayModelFactory to producing one model for this component;
     * repeat get() calls return it.
     */
    private Provider<ProfitsDetailDayModel> modelProvider;

    /**
     * Combines the module with the cached model and is cached itself, giving the presenter one
     * CourseApi per component.
     */
    private Provider<CourseApi> repositoryProvider;

    private Provider<ProfitDayView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * inject reads this each time; the presenter is built on the first read and the stored object
     * is returned thereafter.
     */
    private Provider<ProfitsDetailDayPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after confirming that the module and appComponent are both
     * present.
     */
    private DaggerProfitsDetailDayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependencies: the model factory needs the three providers created just
     * before it, and the presenter factory needs all others, so reordering would hand a null
     * provider to a factory. The DoubleCheck wrappers do not call their delegates until their own
     * first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(ProfitsDetailDayModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module reference is captured now; setting another one on the Builder after build()
        // has no effect on this component.
        this.repositoryProvider = DoubleCheck.provider(ProfitsDetailDayFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = DoubleCheck.provider(ProfitsDetailDayViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The two cached module-based providers come first, then the four AppComponent-backed
        // ones, in the factory's parameter order.
        this.presenterProvider = DoubleCheck.provider(ProfitsDetailDayPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProfitsDetailDayActivity activity) {
        // injectActivity's return value is dropped here.
        injectActivity(activity);
    }

    private ProfitsDetailDayActivity injectActivity(ProfitsDetailDayActivity instance) {
        // Two ProfitsDetailDayActivity objects injected through one component receive the same
        // presenter instance, because presenterProvider returns its stored value.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Either setter may come first, a repeated call keeps the last value, and both must run before
     * build().
     */
    public static final class Builder {
        private ProfitsDetailDayModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * With both fields unset, the exception names ProfitsDetailDayModule, since that check
         * runs first.
         */
        public ProfitsDetailDayComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProfitsDetailDayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfitsDetailDayComponent(this);
        }

        /**
         * A null module fails here with NullPointerException rather than later in build().
         */
        public Builder module(ProfitsDetailDayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Stores only appComponent and calls appComponent.application() again on each get(). The sibling classes
     * below use f(), h(), d(), e() and a() the same way.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null result from application() becomes a NullPointerException with this message;
            // no result is cached.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.imageLoader() on each call with the same null check.
     */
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

    /**
     * Returns appComponent.repositoryManager(); only the model factory uses it in this class.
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
     * Returns appComponent.gson() for the model factory, looked up on every call.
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

    /**
     * Returns appComponent.rxErrorHandler() for the presenter factory, null-checked per call.
     */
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

    /**
     * Returns appComponent.appManager() for the presenter factory, null-checked per call.
     */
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
}
