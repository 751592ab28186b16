package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.AboutModel;
import com.evmelia.partner.tool.mvp.presenter.AboutPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.AboutActivity;

import app.mvp.contract.UpdateInfoView;
import app.mvp.contract.UserInfoModel;
import app.presenter.factory.AboutPresenterFactory;
import app.provider.AboutModelAdapter;
import app.provider.AboutModelProviderFactory;
import app.provider.AboutViewProviderFactory;
import app.di2.AboutModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects AboutActivity to AboutPresenter. Each provider field is assigned once in initialize and
 * not touched again.
 */
public final class DaggerAboutComponent implements AboutComponent {
    private DataManagerProvider dataManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private b8.a_2<AboutModel> modelProvider;

    private b8.a_2<UserInfoModel> repositoryProvider;

    private b8.a_2<UpdateInfoView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ConfigProvider configProvider;

    private UserManagerProvider userManagerProvider;

    private b8.a_2<AboutPresenter> presenterProvider;

    /**
     * Private, so instances only come from Builder.build(), after both required inputs have been
     * checked.
     */
    private DaggerAboutComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the field values as they are right now, so every argument must
     * already be assigned above it. For example, modelProvider has to exist before
     * AboutModelProviderFactory receives it, or that factory gets null.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = a8.a_2.b(AboutModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // The same builder.module is passed here and to AboutViewProviderFactory on the next line.
        this.repositoryProvider = a8.a_2.b(AboutModelProviderFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = a8.a_2.b(AboutViewProviderFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        // The presenter reuses applicationProvider, the same instance the model factory received.
        this.presenterProvider = a8.a_2.b(AboutPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, configProvider, userManagerProvider));
    }

    /**
     * Sets only the presenter field, asking presenterProvider.get() on every call. inject ignores
     * the return value.
     */
    private AboutActivity injectActivity(AboutActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private AboutModelAdapter module;

        private o3.a_2 appComponent;

        private Builder() {
        }

        /**
         * Fails fast with an IllegalStateException naming the missing type if module or
         * appComponent was never supplied.
         */
        public AboutComponent build() {
            if (module == null) {
                throw new IllegalStateException(AboutModelAdapter.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutComponent(this);
        }

        public Builder module(AboutModelAdapter module) {
            this.module = a8.d_2.a(module);
            return this;
        }

        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = a8.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Stores only appComponent and calls appComponent.c() on every get(). The sibling classes do
     * the same with f(), h(), d(), e() and a().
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
