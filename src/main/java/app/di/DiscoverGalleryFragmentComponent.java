package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.DiscoverGalleryModel;
import com.evmelia.partner.tool.mvp.presenter.DiscoverGalleryPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverGalleryFragment;

import app.di2.DiscoverGalleryModelFactory;
import app.mvp.contract.DiscoverShareView;
import app.presenter.factory.DiscoverGalleryPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one DiscoverGalleryFragment by building its model and presenter from app component
 * providers plus the view given to the builder. Every component instance has its own model and
 * presenter.
 */
public final class DiscoverGalleryFragmentComponent implements DiscoverGalleryComponent {
    private ProfileProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<DiscoverGalleryModel> modelProvider;

    private Provider<DiscoverShareView> throttleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ConfigProvider configProvider;

    private SessionProvider sessionProvider;

    private Provider<DiscoverGalleryPresenter> presenterProvider;

    /**
     * Order matters here. A factory keeps the provider references it receives, so each provider
     * field must be assigned before the factory call that takes it, or null is captured.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ProfileProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps one model per component, so the presenter is always built on that
        // single model.
        this.modelProvider = DoubleCheck.provider(DiscoverGalleryModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // Wraps the view supplied to the builder, which rejected null on entry.
        this.throttleProvider = InstanceFactory.create(builder.discoverShareViewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.sessionProvider = new SessionProvider(builder.appComponent);
        // Memoized as well, so every inject on this component receives the same presenter.
        this.presenterProvider = DoubleCheck.provider(DiscoverGalleryPresenterFactory.create(modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, configProvider, sessionProvider));
    }

    private DiscoverGalleryFragment injectDiscoverGalleryFragment(
            DiscoverGalleryFragment instance) {
        // Nothing is created until this get, because DoubleCheck builds the presenter and its
        // model lazily on first use.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private DiscoverGalleryFragmentComponent(final Builder builder) {
        initialize(builder);
    }

    public static DiscoverGalleryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscoverGalleryFragment fragment) {
        injectDiscoverGalleryFragment(fragment);
    }

    /**
     * This provider and those that follow call the app component on each get with no caching. A
     * null result throws NullPointerException with the message given.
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
     * Setters reject null immediately with NullPointerException, and a repeated call overwrites
     * the earlier value.
     */
    private static final class Builder implements DiscoverGalleryComponent.Builder {
        private DiscoverShareView discoverShareViewModule;

        private o3.a_2 appComponent;

        @Override
        public Builder discoverShareViewModule(DiscoverShareView resourceViewModule) {
            this.discoverShareViewModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(o3.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DiscoverGalleryComponent build() {
            // Throws IllegalStateException naming the first unset input, checking the app
            // component before the view.
            if (appComponent == null) {
                throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
            }
            if (discoverShareViewModule == null) {
                throw new IllegalStateException(DiscoverShareView.class.getCanonicalName() + " must be set");
            }
            return new DiscoverGalleryFragmentComponent(this);
        }
    }
}
