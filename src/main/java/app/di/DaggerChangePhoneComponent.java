/*
 * Wires the objects ChangePhoneActivity needs and hands it a ready presenter. A caller sets a
 * ChangePhoneModule and an AppComponent on the Builder, and build() checks both before running
 * initialize. initialize only links providers into a graph: AppComponent-backed adapters feed the
 * model factory, the module turns that model into the LoginModel2 and supplies the ProgressView,
 * and all of these feed the presenter factory. Nothing is created until inject asks the presenter
 * provider for its value. The memoized providers belong to one component instance, so one
 * component yields one model and one presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ChangePhoneModel;
import com.evmelia.partner.tool.mvp.presenter.ChangePhonePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ChangePhoneActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.ChangePhoneModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.LoginModel2;
import app.mvp.contract.ProgressView;
import app.presenter.factory.ChangePhonePresenterFactory;
import app.provider.ChangePhoneChildFactory;
import app.provider.ChangePhoneFactory;
import app.provider.ChangePhoneModule;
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
public final class DaggerChangePhoneComponent implements ChangePhoneActivityInjector {
    // Wrapped by DoubleCheck in initialize, so every get on this component returns the first
    // ChangePhoneModel built.
    private Provider<ChangePhoneModel> changePhoneModelProvider;

    private Provider<LoginModel2> provideLoginModelV2Provider;

    private Provider<ProgressView> provideLoginViewProvider;

    // Plain adapter with no caching: each get asks the AppComponent again, so instance identity is
    // whatever the AppComponent returns.
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    // Top of the graph. Its first get pulls the whole chain (model, LoginModel2, view and
    // AppComponent services), and later gets reuse that presenter.
    private Provider<ChangePhonePresenter> changePhonePresenterProvider;

    // Private, so instances only come from Builder.build, which has already rejected a missing
    // module or AppComponent.
    private DaggerChangePhoneComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each provider is assigned before any later line passes it as an argument. Moving a line
    // above the line that defines its input would hand a still-null field to a factory.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // All three inputs are lazy adapters, so no AppComponent method runs here.
        this.changePhoneModelProvider = DoubleCheck.provider(ChangePhoneModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Receives the memoized model provider, so however often ChangePhoneFactory asks for it,
        // it sees one ChangePhoneModel.
        this.provideLoginModelV2Provider = DoubleCheck.provider(ChangePhoneFactory.create(builder.changePhoneModule, changePhoneModelProvider));

        this.provideLoginViewProvider = DoubleCheck.provider(ChangePhoneChildFactory.create(builder.changePhoneModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Arguments follow ChangePhonePresenterFactory.create's order. applicationProvider is
        // shared with the model factory rather than built twice.
        this.changePhonePresenterProvider = DoubleCheck.provider(ChangePhonePresenterFactory.create(provideLoginModelV2Provider, provideLoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // The get here is what first builds the presenter. Calling inject again on the same component,
    // even for another activity, passes that same presenter.
    private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity) {

        MyBaseActivity_MembersInjector.injectMPresenter(changePhoneActivity, changePhonePresenterProvider.get());
        return changePhoneActivity;
    }

    @Override
    public void inject(ChangePhoneActivity changePhoneActivity) {

        injectChangePhoneActivity(changePhoneActivity);
    }

    public static final class Builder {
        private ChangePhoneModule changePhoneModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If both inputs are missing, the module check runs first, so the IllegalStateException
         * names ChangePhoneModule.
         */
        public ChangePhoneActivityInjector build() {

            if (changePhoneModule == null) {
                throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePhoneComponent(this);
        }

        /**
         * A null argument throws NullPointerException here instead of later in build. Calling the
         * method again replaces the earlier value.
         */
        public Builder changePhoneModule(ChangePhoneModule changePhoneModule) {

            this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // get calls appComponent.repositoryManager() each time and throws NullPointerException with
    // the message below if it returns null. A null service therefore fails at first use rather
    // than inside the model.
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

    // Same lazy, null-checked pattern as the adapters above. In this component only the presenter
    // factory uses it.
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
