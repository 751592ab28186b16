/*
 * Connects an AboutActivity to its AboutPresenter through a chain of Dagger providers. Builder
 * collects an AboutModelAdapter and an AppComponent, and build() stops unless both are set.
 * initialize() then links the providers: AppComponent-backed providers feed the AboutModel
 * factory, the model feeds the UserInfoModel provider, and the presenter factory takes those plus
 * the UpdateInfoView provider and three more AppComponent-backed providers. inject() reads the
 * presenter from the cached end of that chain and sets it on the activity. The nested Provider
 * classes share the one AppComponent and ask it again on every get().
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * All caches live in this instance's fields, so a second component built from the same
 * AppComponent has its own presenter provider rather than reusing this one's.
 */
public final class DaggerAboutComponent implements AboutComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so AboutModelFactory is asked for a model at most once per component
     * and later get() calls return that first model.
     */
    private Provider<AboutModel> modelProvider;

    private Provider<UserInfoModel> repositoryProvider;

    private Provider<UpdateInfoView> apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * This is where inject reads from; after its first get() the stored presenter is returned
     * without consulting the factory again.
     */
    private Provider<AboutPresenter> presenterProvider;

    /**
     * Private, so instances come only through Builder.build(), which has already checked that
     * module and appComponent are non-null.
     */
    private DaggerAboutComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create() receives provider fields assigned on earlier lines, so moving a
     * line above a field it reads would hand null to that factory. No get() is called on the
     * wrapped chain here, because DoubleCheck waits for its own first get() before asking its
     * delegate.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(AboutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.module is passed as a reference now, so calling the Builder's setter again after
        // build() does not change what this component uses.
        this.repositoryProvider = DoubleCheck.provider(AboutModelProviderFactory.create(builder.module, modelProvider));
        this.apiServiceProvider = DoubleCheck.provider(AboutViewProviderFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first two providers are module-derived and cached; the last four go straight to the
        // AppComponent on each request.
        this.presenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(repositoryProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Returns the instance it was given; inject discards that return value.
     */
    private AboutActivity injectActivity(AboutActivity instance) {
        // Because presenterProvider is cached, injecting two AboutActivity instances with one
        // component gives both the same presenter object.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both setters must be called before build(); their order does not matter, and calling one
     * twice keeps the last value.
     */
    public static final class Builder {
        private AboutModelAdapter module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: calling only appComponent(...) and then build() fails with a message naming
         * AboutModelAdapter; when both are missing the module message appears, since it is checked
         * first.
         */
        public AboutComponent build() {
            if (module == null) {
                throw new IllegalStateException(AboutModelAdapter.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutComponent(this);
        }

        /**
         * A null argument throws NullPointerException here at once, so build()'s checks catch only
         * setters that were never called.
         */
        public Builder module(AboutModelAdapter module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Stores only appComponent and calls appComponent.application() on every get(). The sibling classes do
     * the same with f(), h(), d(), e() and a().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Throws NullPointerException with this message if application() returns null; nothing
            // is stored, so each get() asks the AppComponent again.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Hands back appComponent.imageLoader() with the same null check and no caching.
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
     * Hands back appComponent.repositoryManager(); the model factory is its only user in this
     * class.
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
     * Hands back appComponent.gson() for the model factory, checked for null on each call.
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
     * Feeds the presenter factory; each get() returns whatever rxErrorHandler() gives at that
     * moment.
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
     * Feeds the presenter factory with appComponent.appManager(), checked for null on each call.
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
