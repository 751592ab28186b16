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

/**
 * Connects TransferMerchantActivity to its presenter. Each provider field is assigned once in
 * initialize and never reassigned afterwards.
 */
public final class DaggerTransferMerchantComponent implements TransferMerchantActivityComponent {
    private DataManagerProvider dataManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private b8.a_2<TransferMerchantModel> modelProvider;

    private b8.a_2<ProfitMonthModel> repositoryProvider;

    private b8.a_2<ConfirmView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ConfigProvider configProvider;

    private UserManagerProvider userManagerProvider;

    private b8.a_2<TransferMerchantPresenter> presenterProvider;

    /**
     * This constructor is private, so an instance only comes from Builder.build(), which has
     * already rejected a missing module or appComponent.
     */
    private DaggerTransferMerchantComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call reads the fields as they stand at that moment, so a
     * field passed as an argument must be assigned on an earlier line. Moving modelProvider below
     * repositoryProvider would hand null to TransferMerchantFactory.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = a8.a_2.b(TransferMerchantModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // builder.module feeds both this factory and the next one, so the repository and the
        // apiService come from the same module instance.
        this.repositoryProvider = a8.a_2.b(TransferMerchantFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = a8.a_2.b(MachineDeliverRecordChildFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        // This reuses the same applicationProvider instance given to the model factory rather than
        // building a second one.
        this.presenterProvider = a8.a_2.b(TransferMerchantPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, configProvider, userManagerProvider));
    }

    @Override
    public void inject(TransferMerchantActivity activity) {
        injectActivity(activity);
    }

    /**
     * Only the presenter is set. Every call asks presenterProvider.get() again, and inject
     * discards the returned instance.
     */
    private TransferMerchantActivity injectActivity(TransferMerchantActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private TransferMerchantModule module;

        private o3.a_2 appComponent;

        private Builder() {
        }

        /**
         * Both module and appComponent are required. A missing one fails here with an
         * IllegalStateException naming its type, instead of later inside a provider.
         */
        public TransferMerchantActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(TransferMerchantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransferMerchantComponent(this);
        }

        public Builder module(TransferMerchantModule module) {
            this.module = a8.d_2.a(module);
            return this;
        }

        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = a8.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Holds no value of its own: every get() calls appComponent.c() again. The classes below
     * follow the same pattern, each with its own appComponent method.
     */
    private static class ApplicationProvider implements b8.a_2<Application> {
        private final o3.a_2 appComponent;

        ApplicationProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return a8.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements b8.a_2<r3.c_2> {
        private final o3.a_2 appComponent;

        ConfigProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public r3.c_2 get() {
            return a8.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerProvider implements b8.a_2<u3.i_2> {
        private final o3.a_2 appComponent;

        DataManagerProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public u3.i_2 get() {
            return a8.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements b8.a_2<Gson> {
        private final o3.a_2 appComponent;

        GsonProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return a8.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
        private final o3.a_2 appComponent;

        RxErrorHandlerProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return a8.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserManagerProvider implements b8.a_2<u3.d_2> {
        private final o3.a_2 appComponent;

        UserManagerProvider(o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public u3.d_2 get() {
            return a8.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
