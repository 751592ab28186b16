/*
 * Supplies an ExchangeRecordActivity with an ExchangeRecordPresenter built from Dagger providers.
 * The Builder must receive an ExchangeRecordModule and an AppComponent, and build() refuses to go
 * on without either. initialize() chains the providers in one direction: repository-manager, Gson
 * and Application providers feed the ExchangeRecordModel factory, the model and module feed the
 * OrderApi provider, and the presenter factory consumes that, the ExchangePointRecordView provider
 * and three further AppComponent providers. inject() pulls the cached presenter and stores it on
 * the activity. Each nested Provider re-queries the shared AppComponent instead of keeping a
 * value.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordModel;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordActivity;

import app.mvp.contract.ExchangePointRecordView;
import app.mvp.contract.OrderApi;
import app.presenter.factory.ExchangeRecordPresenterFactory;
import app.provider.ExchangeRecordChildFactory2;
import app.provider.ExchangeRecordFactory;
import app.provider.ExchangeRecordModule;
import app.di2.ExchangeRecordModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds one provider graph per instance; nothing in it is static, so separate components keep
 * separate caches.
 */
public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes ExchangeRecordModelFactory produce at most one model for this component,
     * reused by every later get().
     */
    private Provider<ExchangeRecordModel> modelProvider;

    /**
     * Built from the module and the cached model, and itself cached, so the presenter sees a
     * single OrderApi per component.
     */
    private Provider<OrderApi> repositoryProvider;

    private Provider<ExchangePointRecordView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Read on each inject call; the presenter is created on the first read and the same object is
     * returned afterwards.
     */
    private Provider<ExchangeRecordPresenter> presenterProvider;

    /**
     * Reachable only from Builder.build(), after both builder fields have been verified non-null.
     */
    private DaggerExchangeRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line may only use fields assigned on earlier lines: the model factory needs the three
     * AppComponent providers, and the presenter factory needs everything else, so reordering would
     * pass a null provider. DoubleCheck wrappers do not ask their delegates for values until their
     * own first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(ExchangeRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module reference is taken now; setting a different module on the Builder after
        // build() leaves this component unchanged.
        this.repositoryProvider = DoubleCheck.provider(ExchangeRecordFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = DoubleCheck.provider(ExchangeRecordChildFactory2.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order follows the presenter factory: two cached module-based providers, then
        // four uncached AppComponent lookups.
        this.presenterProvider = DoubleCheck.provider(ExchangeRecordPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ExchangeRecordActivity activity) {
        // Delegates to injectActivity and ignores the activity it returns.
        injectActivity(activity);
    }

    private ExchangeRecordActivity injectActivity(ExchangeRecordActivity instance) {
        // With one component, two activities injected one after the other receive the identical
        // presenter, because presenterProvider returns its stored value.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters can be called in any order and repeated; the last value wins, and build() requires
     * both to have been set.
     */
    public static final class Builder {
        private ExchangeRecordModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks module before appComponent, so a Builder with neither set reports the
         * ExchangeRecordModule canonical name in the IllegalStateException.
         */
        public ExchangeRecordComponent build() {
            if (module == null) {
                throw new IllegalStateException(ExchangeRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRecordComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, leaving build() to catch only
         * setters that were skipped.
         */
        public Builder module(ExchangeRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Keeps no value of its own and calls appComponent.application() on every get(). The other nested
     * classes repeat this with their own appComponent method.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Fails with NullPointerException carrying this message when application() returns
            // null; no result is kept between calls.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.imageLoader() on each request, null-checked the same way.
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
     * Returns appComponent.repositoryManager(); used only as input to the model factory here.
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
     * Returns appComponent.gson() afresh each time, for the model factory.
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
     * Returns appComponent.rxErrorHandler() for the presenter factory, with the same null check.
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
