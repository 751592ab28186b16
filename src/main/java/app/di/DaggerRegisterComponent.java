/*
 * Assembles the dependencies of RegisterActivity and injects its presenter. The Builder requires a
 * RegisterModule and an AppComponent, and build() rejects the call if either was never set.
 * initialize creates lazy adapters over AppComponent services, feeds them to a memoized
 * RegisterModel provider, and lets the module derive both the RegisterModel2 and the ContactView
 * from it. The presenter factory receives those plus the shared services. The actual objects are
 * built on the first inject and kept for this component instance.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.RegisterModel;
import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.RegisterActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.RegisterModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.ContactView;
import app.mvp.contract.RegisterModel2;
import app.presenter.factory.RegisterPresenterFactory;
import app.provider.RegisterFactory;
import app.provider.RegisterModule;
import app.provider.RegisterViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerRegisterComponent implements RegisterComponent {
    // DoubleCheck keeps the first RegisterModel, so the module-derived RegisterModel2 always sees
    // one underlying model.
    private Provider<RegisterModel> registerModelProvider;

    private Provider<RegisterModel2> provideRegisterModelV2Provider;

    // Holds a ContactView despite its name; the module supplies it through RegisterViewFactory.
    private Provider<ContactView> provideLoginViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    // Memoized presenter. Every inject on this component passes the same instance.
    private Provider<RegisterPresenter> registerPresenterProvider;

    // Reachable only through Builder.build, so both builder fields are non-null when initialize
    // reads them.
    private DaggerRegisterComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Assignment order follows dependencies. A factory given a field that is not yet set would
    // receive null.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.registerModelProvider = DoubleCheck.provider(RegisterModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Takes the already memoized model provider, so however many times RegisterFactory asks,
        // it gets the same RegisterModel.
        this.provideRegisterModelV2Provider =
                DoubleCheck.provider(RegisterFactory.create(builder.registerModule, registerModelProvider));

        // Depends only on the module, not on the model, yet it is memoized as well, so one
        // ContactView is produced per component.
        this.provideLoginViewProvider = DoubleCheck.provider(RegisterViewFactory.create(builder.registerModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Argument order matches RegisterPresenterFactory.create. applicationProvider is the same
        // adapter used for the model.
        this.registerPresenterProvider =
                DoubleCheck.provider(RegisterPresenterFactory.create(provideRegisterModelV2Provider, provideLoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // This get is the point where the whole graph is first built.
    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {

        MyBaseActivity_MembersInjector.injectMPresenter(registerActivity, registerPresenterProvider.get());
        return registerActivity;
    }

    @Override
    public void inject(RegisterActivity registerActivity) {

        injectRegisterActivity(registerActivity);
    }

    public static final class Builder {
        private RegisterModule registerModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If both are missing, the module check fires first, so the exception names
         * RegisterModule.
         */
        public RegisterComponent build() {

            if (registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }

        /**
         * A null module throws NullPointerException here. A second call overwrites the first.
         */
        public Builder registerModule(RegisterModule registerModule) {

            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Every get asks the AppComponent for the repository manager anew and turns a null into
    // NullPointerException with the message below.
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager api = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            return api;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    // Used by both the model and presenter factories. Each get is a separate AppComponent call.
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    // Needed only by the presenter factory, and null-checked on each get like the other adapters.
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader v = Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            return v;
        }
    }
}
