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

/**
 * Connects ProfitsDetailDayActivity to ProfitsDetailDayPresenter. Each provider field is assigned
 * exactly once, in initialize.
 */
public final class DaggerProfitsDetailDayComponent implements ProfitsDetailDayComponent {
    private DataManagerProvider dataManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private b8.a_2<ProfitsDetailDayModel> modelProvider;

    private b8.a_2<CourseApi> repositoryProvider;

    private b8.a_2<ProfitDayView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ConfigProvider configProvider;

    private UserManagerProvider userManagerProvider;

    private b8.a_2<ProfitsDetailDayPresenter> presenterProvider;

    /**
     * Private: an instance can only come from Builder.build(), after module and appComponent have
     * both been checked.
     */
    private DaggerProfitsDetailDayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is significant. Each create call reads the fields at the moment it runs, so everything
     * passed in must be assigned on an earlier line. Moving modelProvider down would hand null to
     * ProfitsDetailDayFactory.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = a8.a_2.b(ProfitsDetailDayModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // builder.module is passed both here and to ProfitsDetailDayViewFactory, so the repository
        // and the apiService share one module instance.
        this.repositoryProvider = a8.a_2.b(ProfitsDetailDayFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = a8.a_2.b(ProfitsDetailDayViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        // applicationProvider is the same instance already handed to the model factory.
        this.presenterProvider = a8.a_2.b(ProfitsDetailDayPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, configProvider, userManagerProvider));
    }

    @Override
    public void inject(ProfitsDetailDayActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets only the presenter, requesting presenterProvider.get() on every call. inject discards
     * the returned instance.
     */
    private ProfitsDetailDayActivity injectActivity(ProfitsDetailDayActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ProfitsDetailDayModule module;

        private o3.a_2 appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing module or appComponent fails here with an
         * IllegalStateException that names its type.
         */
        public ProfitsDetailDayComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProfitsDetailDayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfitsDetailDayComponent(this);
        }

        public Builder module(ProfitsDetailDayModule module) {
            this.module = a8.d_2.a(module);
            return this;
        }

        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = a8.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Stores only appComponent and calls appComponent.c() again on each get(). The sibling classes
     * below use f(), h(), d(), e() and a() the same way.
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
