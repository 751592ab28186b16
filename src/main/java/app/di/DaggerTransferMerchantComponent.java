/*
 * Gives a TransferMerchantActivity its TransferMerchantPresenter by linking Dagger providers, and
 * is exposed to callers as TransferMerchantActivityComponent. builder() returns a Builder that
 * needs a TransferMerchantModule and an AppComponent; build() throws if either is absent.
 * initialize() sends the AppComponent-backed repository-manager, Gson and Application providers
 * into the model factory, the cached model and module into the ProfitMonthModel provider, and
 * those plus the ConfirmView provider and three AppComponent lookups into the presenter factory.
 * inject() hands the cached presenter to the activity, while the nested classes query the
 * AppComponent on each get().
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransferMerchantModel;
import com.evmelia.partner.tool.mvp.presenter.TransferMerchantPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.TransferMerchantActivity;

import app.mvp.contract.ConfirmView;
import app.mvp.contract.ProfitMonthModel;
import app.presenter.factory.TransferMerchantPresenterFactory;
import app.provider.MachineDeliverRecordChildFactory;
import app.provider.TransferMerchantFactory;
import app.provider.TransferMerchantModule;
import app.di2.TransferMerchantModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The class name differs from the interface it implements; callers receive it typed as
 * TransferMerchantActivityComponent from build().
 */
public final class DaggerTransferMerchantComponent implements TransferMerchantActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * TransferMerchantModelFactory is asked for a model at most once here, thanks to the
     * DoubleCheck wrapper.
     */
    private Provider<TransferMerchantModel> modelProvider;

    private Provider<ProfitMonthModel> repositoryProvider;

    /**
     * Derived from the module alone through MachineDeliverRecordChildFactory and cached for this
     * component.
     */
    private Provider<ConfirmView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * inject reads this provider; its first get() creates the presenter and later reads return
     * that same object.
     */
    private Provider<TransferMerchantPresenter> presenterProvider;

    /**
     * Called solely from Builder.build(), which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerTransferMerchantComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are filled in dependency order: each create() reads provider fields set on earlier
     * lines, so moving a line up would pass a null provider. DoubleCheck does not call its
     * delegate until its own get(), so no model or presenter exists when this returns.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(TransferMerchantModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module is read from the Builder at this point; later changes to the Builder are not
        // seen by this component.
        this.repositoryProvider = DoubleCheck.provider(TransferMerchantFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = DoubleCheck.provider(MachineDeliverRecordChildFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Two cached module-derived providers, then four AppComponent-backed ones, in the order
        // the presenter factory takes them.
        this.presenterProvider = DoubleCheck.provider(TransferMerchantPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TransferMerchantActivity activity) {
        // Calls injectActivity and discards the returned activity.
        injectActivity(activity);
    }

    private TransferMerchantActivity injectActivity(TransferMerchantActivity instance) {
        // Example: injecting a first and then a second TransferMerchantActivity with one component
        // gives both the same presenter object, as presenterProvider keeps its first value.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters are required before build(); either order works and a repeated call replaces
     * the earlier value.
     */
    public static final class Builder {
        private TransferMerchantModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the interface type rather than the concrete class; when both fields are missing,
         * the TransferMerchantModule message is thrown because it is checked first.
         */
        public TransferMerchantActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(TransferMerchantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransferMerchantComponent(this);
        }

        /**
         * Null throws NullPointerException at once, so build()'s own check only fires when this
         * was never called.
         */
        public Builder module(TransferMerchantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds no value of its own: every get() calls appComponent.application() again. The classes below
     * follow the same pattern, each with its own appComponent method.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If application() returns null, this throws NullPointerException with the message;
            // the result is not kept.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.imageLoader() on each call, null-checked identically.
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
     * Returns appComponent.repositoryManager(), consumed here only by the model factory.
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
     * Returns appComponent.gson() for the model factory, fetched again each time.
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
