/*
 * Builds the MainPresenter for a MainActivity out of linked Dagger providers and injects it.
 * Callers get a Builder from builder(), supply a MainModule and an AppComponent, and call build(),
 * which throws if either is missing. initialize() wires AppComponent-backed providers into the
 * MainModel factory, the model into the BankCardApi provider, and the presenter factory takes that
 * plus the UpdateCheckView provider and three more AppComponent providers. The model, BankCardApi,
 * UpdateCheckView and presenter providers are cached per component; the AppComponent-backed ones
 * fetch anew on each call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MainModel;
import com.evmelia.partner.tool.mvp.presenter.MainPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

import app.mvp.contract.BankCardApi;
import app.mvp.contract.UpdateCheckView;
import app.presenter.factory.MainPresenterFactory;
import app.provider.MainFactory;
import app.provider.MainModule;
import app.provider.MainViewFactory;
import app.di2.MainModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One instance serves any number of MainActivity injections, all sharing the cached presenter
 * stored in its fields.
 */
public final class DaggerMainComponent implements MainComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached by DoubleCheck: MainModelFactory supplies a model at most once for this component.
     */
    private Provider<MainModel> modelProvider;
    private Provider<BankCardApi> repositoryProvider;
    /**
     * Depends only on the module, not on the model, and is cached like the model.
     */
    private Provider<UpdateCheckView> apiServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Last link of the chain and the one inject reads; the first get() builds the presenter and
     * later calls return it unchanged.
     */
    private Provider<MainPresenter> presenterProvider;

    /**
     * Private constructor; Builder.build() is the one caller and has already rejected a missing
     * module or AppComponent.
     */
    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create() takes the provider objects
     * already stored above it; a field read before its assignment would still be null. No values
     * are produced yet, as DoubleCheck defers to its delegate only on its own first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module reference is fixed at this point, so changes to the Builder after build() do
        // not reach this component.
        this.repositoryProvider = DoubleCheck.provider(MainFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = DoubleCheck.provider(MainViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Passes the two cached module-derived providers first, then the four AppComponent
        // pass-throughs, matching the factory's parameter order.
        this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        // The returned activity from injectActivity is not used.
        injectActivity(activity);
    }

    private MainActivity injectActivity(MainActivity instance) {
        // Example: injecting activity A and then activity B with one component sets the same
        // presenter object on both, since presenterProvider keeps its first value.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * module() and appComponent() may come in either order and may be repeated, with the last call
     * winning; build() needs both.
     */
    public static final class Builder {
        private MainModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A Builder with nothing set fails on the MainModule check, since module is tested before
         * appComponent.
         */
        public MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, so build() only detects a setter that
         * was never called.
         */
        public Builder module(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds only appComponent and calls appComponent.application() afresh on each get(). The following
     * classes do the same with f(), h(), d(), e() and a().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Throws NullPointerException with this message if application() returns null; no
            // value is remembered between calls.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.imageLoader() each time, null-checked in the same way.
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
     * Returns appComponent.repositoryManager(); its one consumer here is the model factory.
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
     * Returns appComponent.gson() for the model factory, looked up again on each call.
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
     * Returns appComponent.rxErrorHandler() for the presenter factory, null-checked on each call.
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
     * Returns appComponent.appManager() for the presenter factory, null-checked on each call.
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
