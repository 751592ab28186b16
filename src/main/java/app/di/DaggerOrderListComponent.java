/*
 * Wires an OrderListPresenter into OrderListActivity from an OrderListModule and an AppComponent.
 * After the builder checks its inputs, the private constructor runs initialize to build a provider
 * graph. AppComponent adapters feed OrderListModelFactory, and the resulting model plus the module
 * feed OrderListFactory, while ModuleProviderFactory2 draws a view object from the module.
 * OrderListPresenter_Factory combines those two with the framework and application adapters.
 * Model, api, view and presenter are each wrapped in DoubleCheck, so they are created once per
 * component on the first inject and shared by later ones.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.OrderListModel;
import com.evmelia.partner.tool.mvp.presenter.OrderListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.OrderListActivity;
import app.di2.OrderListModelFactory;
import app.mvp.contract.ContractBaseApi;
import app.mvp.contract.ProfileBaseView;
import app.presenter.factory.OrderListPresenter_Factory;
import app.provider.ModuleProviderFactory2;
import app.provider.OrderListFactory;
import app.provider.OrderListModule;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderListComponent implements OrderListActivityComponent {
    private RepositoryManagerProvider clientProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck; OrderListModelFactory runs only on the first request, which comes
     * from the api provider.
     */
    private Provider<OrderListModel> modelProvider;
    /**
     * Single cached api object, built from the module and the cached model.
     */
    private Provider<ContractBaseApi> apiProvider;
    /**
     * Single cached object supplied by the module through ModuleProviderFactory2; it does not
     * depend on the model.
     */
    private Provider<ProfileBaseView> repositoryProvider;
    /**
     * Uncached adapters: each get consults the AppComponent again, and nothing here stores the
     * result.
     */
    private RxErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Cached presenter, so two activities injected by the same component share one instance.
     */
    private Provider<OrderListPresenter> presenterProvider;

    /**
     * Each factory is handed the field values current at its create call, so providers must be
     * assigned before anything that consumes them; reordering would pass null to a factory.
     */
    private void initialize(final Builder builder) {
        this.clientProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
            DoubleCheck.provider(
                OrderListModelFactory.create(
                    this.clientProvider, this.gsonProvider, this.applicationProvider));
        this.apiProvider =
            DoubleCheck.provider(OrderListFactory.create(builder.module, this.modelProvider));
        this.repositoryProvider =
            DoubleCheck.provider(ModuleProviderFactory2.create(builder.module));
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Argument order must match OrderListPresenter_Factory.create; here it is api, view, error
        // handler, application, app manager, image loader.
        this.presenterProvider =
            DoubleCheck.provider(
                OrderListPresenter_Factory.create(
                    this.apiProvider,
                    this.repositoryProvider,
                    this.errorHandlerProvider,
                    this.applicationProvider,
                    this.appManagerProvider,
                    this.imageLoaderProvider));
    }

    private DaggerOrderListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * On first use, presenterProvider.get() builds the entire chain from the repository manager
     * upward; later calls return the cached presenter at once, before it is set on the activity.
     */
    private OrderListActivity injectActivity(OrderListActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OrderListActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private OrderListModule module;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Rejects a builder missing either input with IllegalStateException naming the missing
         * class; module is checked before appComponent.
         */
        public OrderListActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderListComponent(this);
        }

        /**
         * checkNotNull fails fast on null, and repeated calls keep only the last module.
         */
        public Builder module(OrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Resolves the image loader from the AppComponent on every get and turns a null into
     * NullPointerException carrying the shown text.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                component.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-get lookup and null check for the AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads component.rxErrorHandler() on every get, with the same non-null message.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory, so each receives this same
     * adapter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the model factory receives it; the Gson object is fetched from the AppComponent on each
     * call.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads component.repositoryManager() on every get. Only the model factory uses it.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
