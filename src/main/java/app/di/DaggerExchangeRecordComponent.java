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

/**
 * Connects ExchangeRecordActivity to ExchangeRecordPresenter. Each provider field is assigned
 * exactly once, in initialize.
 */
public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
    private DataManagerProvider dataManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private b8.a_2<ExchangeRecordModel> modelProvider;

    private b8.a_2<OrderApi> repositoryProvider;

    private b8.a_2<ExchangePointRecordView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ConfigProvider configProvider;

    private UserManagerProvider userManagerProvider;

    private b8.a_2<ExchangeRecordPresenter> presenterProvider;

    /**
     * Private: only Builder.build() calls this, and only after module and appComponent are both
     * set.
     */
    private DaggerExchangeRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order follows the dependencies. Each create call reads fields that earlier
     * lines filled in. If, say, repositoryProvider were assigned before modelProvider,
     * ExchangeRecordFactory would receive null.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = a8.a_2.b(ExchangeRecordModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // builder.module is shared between this factory and ExchangeRecordChildFactory2, so both
        // draw on one module instance.
        this.repositoryProvider = a8.a_2.b(ExchangeRecordFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = a8.a_2.b(ExchangeRecordChildFactory2.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        // applicationProvider goes to both the model factory and this presenter factory.
        this.presenterProvider = a8.a_2.b(ExchangeRecordPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, configProvider, userManagerProvider));
    }

    @Override
    public void inject(ExchangeRecordActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets only the presenter, taken from presenterProvider.get() on each call. The returned
     * activity is unused by inject.
     */
    private ExchangeRecordActivity injectActivity(ExchangeRecordActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ExchangeRecordModule module;

        private o3.a_2 appComponent;

        private Builder() {
        }

        /**
         * module and appComponent are both mandatory. A missing one raises an
         * IllegalStateException here, naming its type.
         */
        public ExchangeRecordComponent build() {
            if (module == null) {
                throw new IllegalStateException(ExchangeRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRecordComponent(this);
        }

        public Builder module(ExchangeRecordModule module) {
            this.module = a8.d_2.a(module);
            return this;
        }

        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = a8.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Keeps no value of its own and calls appComponent.c() on every get(). The other nested
     * classes repeat this with their own appComponent method.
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
