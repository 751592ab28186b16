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

/**
 * Connects MainActivity to MainPresenter. Every provider field is set once in initialize and not
 * reassigned.
 */
public final class DaggerMainComponent implements MainComponent {
    private DataManagerProvider dataManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private b8.a_2<MainModel> modelProvider;
    private b8.a_2<BankCardApi> repositoryProvider;
    private b8.a_2<UpdateCheckView> apiServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ConfigProvider configProvider;
    private UserManagerProvider userManagerProvider;
    private b8.a_2<MainPresenter> presenterProvider;

    /**
     * Private, so instances exist only through Builder.build(), which has already checked both
     * inputs.
     */
    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lines must stay in dependency order. Each create call reads the current field values, so
     * moving modelProvider after repositoryProvider would pass null into MainFactory.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = a8.a_2.b(MainModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // The same builder.module goes here and into MainViewFactory on the next line.
        this.repositoryProvider = a8.a_2.b(MainFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = a8.a_2.b(MainViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        // The presenter gets the same applicationProvider instance as the model factory.
        this.presenterProvider = a8.a_2.b(MainPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, configProvider, userManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        injectActivity(activity);
    }

    /**
     * Only the presenter field is set, via presenterProvider.get() on every call. inject ignores
     * the return value.
     */
    private MainActivity injectActivity(MainActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MainModule module;
        private o3.a_2 appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type when module or appComponent was not
         * given, before any provider is built.
         */
        public MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder module(MainModule module) {
            this.module = a8.d_2.a(module);
            return this;
        }

        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = a8.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Holds only appComponent and calls appComponent.c() afresh on each get(). The following
     * classes do the same with f(), h(), d(), e() and a().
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
