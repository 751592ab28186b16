package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PaySplitInfoListModel;
import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;

import app.di2.PaySplitInfoListModelFactory;
import app.mvp.contract.PaySplitView;
import app.presenter.factory.PaySplitInfoListPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one PaySplitInfoListActivity by building its model and presenter from the app component's
 * providers and the view handed to the builder. Each component has its own model and presenter.
 */
public final class PaySplitInfoListActivityComponent implements PaySplitInfoListComponent {
    private ProfileProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PaySplitInfoListModel> modelProvider;

    private Provider<PaySplitView> throttleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ConfigProvider configProvider;

    private SessionProvider sessionProvider;

    private Provider<PaySplitInfoListPresenter> presenterProvider;

    /**
     * Order matters. A factory keeps the provider references it is given, so every provider must
     * be assigned before the factory call that uses it, or that factory holds null.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ProfileProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized by DoubleCheck, so the presenter always receives this component's single model.
        this.modelProvider = DoubleCheck.provider(PaySplitInfoListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // Wraps the view stored by the builder, which already refused null.
        this.throttleProvider = InstanceFactory.create(builder.paySplitViewmModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.sessionProvider = new SessionProvider(builder.appComponent);
        // Memoized too, so all inject calls through this component share one presenter.
        this.presenterProvider = DoubleCheck.provider(PaySplitInfoListPresenterFactory.create(modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, configProvider, sessionProvider));
    }

    private PaySplitInfoListActivity injectPaySplitInfoListActivity(
            PaySplitInfoListActivity instance) {
        // The presenter and model are first built on this get, because DoubleCheck creates them
        // lazily.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private PaySplitInfoListActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static PaySplitInfoListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PaySplitInfoListActivity activity) {
        injectPaySplitInfoListActivity(activity);
    }

    /**
     * This provider and the ones below call the app component on every get and store nothing. A
     * null result throws NullPointerException with the message shown.
     */
    private static class ProfileProvider implements Provider<u3.i_2> {
        private final o3.a_2 appComponent;

        ProfileProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public u3.i_2 get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final o3.a_2 appComponent;

        GsonProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final o3.a_2 appComponent;

        ApplicationProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final o3.a_2 appComponent;

        ErrorHandlerProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<r3.c_2> {
        private final o3.a_2 appComponent;

        ConfigProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public r3.c_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<u3.d_2> {
        private final o3.a_2 appComponent;

        SessionProvider(final o3.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public u3.d_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters throw NullPointerException on null, replace any earlier value, and return this
     * builder.
     */
    private static final class Builder implements PaySplitInfoListComponent.Builder {
        private PaySplitView paySplitViewmModule;

        private o3.a_2 appComponent;

        @Override
        public Builder paySplitViewmModule(PaySplitView resourceViewModule) {
            this.paySplitViewmModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PaySplitInfoListComponent build() {
            // Throws IllegalStateException naming the unset type, checking the app component
            // before the view.
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            if (paySplitViewmModule == null) {
                throw new IllegalStateException(PaySplitView.class.getCanonicalName() + " must be set");
            }
            return new PaySplitInfoListActivityComponent(this);
        }
    }
}
