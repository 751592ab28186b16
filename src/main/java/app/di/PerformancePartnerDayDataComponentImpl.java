/*
 * Wires the presenter for PerformancePartnerDayDataFragment. The Builder collects an AppComponent
 * and a PerformancePartnerDayModule, build() checks that both are present, and the constructor
 * turns them into a chain of providers. App-wide services are read from the AppComponent through
 * small adapter providers that reject null. The model, the module's model and view bindings, and
 * the presenter are each wrapped in DoubleCheck, so one component instance hands the same
 * presenter to every inject call. inject only sets the fragment's presenter through
 * MyBaseFragment_MembersInjector.injectMPresenter.
 */
package app.di;

import android.app.Application;

import app.di2.PerformancePartnerDayDataModelFactory;
import app.mvp.contract.PerformancePartnerDayDataView;
import app.presenter.factory.PerformancePartnerDayDataPresenterFactory;
import app.provider.PerformancePartnerDayFactory;
import app.provider.PerformancePartnerDayModule;
import app.provider.PerformancePartnerDayViewFactory;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModel;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformancePartnerDayDataFragment;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PerformancePartnerDayDataFragment's presenter from the app component and the module given
 * to the builder.
 */
public final class PerformancePartnerDayDataComponentImpl implements PerformancePartnerDayDataComponent {
    /**
     * The repository manager, Gson and Application adapters feed the model factory, and the
     * Application adapter also feeds the presenter factory, so all of them read the one
     * AppComponent given to the Builder.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Holds the model built from app services; provideModelProvider holds what the module returns
     * for that model, and only provideModelProvider reaches the presenter.
     */
    private Provider<PerformancePartnerDayDataModel> modelProvider;
    private Provider<PerformancePartnerDayDataModel> provideModelProvider;
    private Provider<PerformancePartnerDayDataView> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached by DoubleCheck; its first get() builds the model, the module bindings and the
     * presenter in one pass.
     */
    private Provider<PerformancePartnerDayDataPresenter> presenterProvider;

    /**
     * Instances come only from Builder.build(), which has already rejected a missing module or
     * AppComponent, so initialize never reads null from the builder.
     */
    private PerformancePartnerDayDataComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is passed on, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        // The adapters only store the AppComponent and read nothing from it until get() is called,
        // so building this component does not yet touch any app service.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model it builds, so the module binding below always receives
        // that same model object.
        this.modelProvider = DoubleCheck.provider(
                PerformancePartnerDayDataModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The same module supplies the model binding and the view.
        this.provideModelProvider = DoubleCheck.provider(PerformancePartnerDayFactory.create(builder.module, modelProvider));
        // Also cached, so the module's view binding runs at most once per component instance.
        this.provideViewProvider = DoubleCheck.provider(PerformancePartnerDayViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes the module's model binding rather than modelProvider directly;
        // passing modelProvider here would skip whatever the module does to the model.
        this.presenterProvider = DoubleCheck.provider(PerformancePartnerDayDataPresenterFactory.create(
                provideModelProvider, provideViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PerformancePartnerDayDataFragment fragment) {
        // Every call reads the cached presenterProvider, so two fragments injected by one
        // component instance share one presenter.
        injectPerformancePartnerDayDataFragment(fragment);
    }

    private PerformancePartnerDayDataFragment injectPerformancePartnerDayDataFragment(PerformancePartnerDayDataFragment instance) {
        // On the first call this get() builds the whole graph; if the AppComponent returns null
        // for any service, checkNotNull throws NullPointerException here rather than at build
        // time.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build(), in any order; calling a setter twice keeps the
     * later value.
     */
    public static final class Builder {
        private PerformancePartnerDayModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public PerformancePartnerDayDataComponent build() {
            // The module is checked first, so when both values are missing the exception names the
            // module.
            if (module == null) {
                throw new IllegalStateException(PerformancePartnerDayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PerformancePartnerDayDataComponentImpl(this);
        }

        public Builder performancePartnerDayModule(PerformancePartnerDayModule module) {
            // A null argument fails here with NullPointerException, so build() only reports
            // IllegalStateException for a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent method to a Provider; each get() asks the AppComponent again, caches
     * nothing, and throws NullPointerException with the given message if the result is null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This adapter is the one provider that both the model factory and the presenter factory
     * receive.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
