/*
 * Injects PayActivity with a PayPresenter. builder() returns a Builder that must receive an
 * AppComponent and a PayView before build. The constructor then runs initialize, which links the
 * providers: the model draws on the repository manager, Gson and Application, and the presenter
 * draws on the model, the view, the RxErrorHandler, Application, ImageLoader and AppManager. Both
 * model and presenter are cached per component, so every inject through one component hands out
 * the same presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PayModel;
import com.evmelia.partner.tool.mvp.presenter.PayPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;

import app.di2.PayModelFactory;
import app.mvp.contract.PayView;
import app.presenter.factory.PayPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class PayActivityComponent implements PayActivityInjector {
    private RepositoryManagerProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PayModel> modelProvider;

    /**
     * Holds the PayView passed to the builder. Whatever the field name suggests, its get returns
     * that exact object.
     */
    private Provider<PayView> throttleProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<PayPresenter> presenterProvider;

    /**
     * Called only from the constructor, after build has verified that both builder fields are
     * non-null. Later lines read fields set by earlier ones, so the assignment order is a
     * requirement.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Lazily builds the PayModel on the first get via DoubleCheck and returns that same
        // instance on every later get.
        this.modelProvider = DoubleCheck.provider(PayModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.throttleProvider = InstanceFactory.create(builder.payViewModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Here modelProvider is passed with its declared type, without a raw Provider cast. The
        // resulting presenter is memoized the same way as the model.
        this.presenterProvider = DoubleCheck.provider(PayPresenterFactory.create(modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenterProvider.get() creates the presenter on the first injection and returns the cached
     * one afterwards. The result is then stored as the activity's mPresenter.
     */
    private PayActivity injectPayActivity(PayActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private PayActivityComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call. Since the class is private, callers only see
     * PayActivityInjector.Builder.
     */
    public static PayActivityInjector.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PayActivity activity) {
        injectPayActivity(activity);
    }

    /**
     * Like the providers below, this asks appComponent.repositoryManager() on every get and caches nothing itself.
     * A null result throws NullPointerException with the message shown.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs that initialize reads. Both stay null until their setters are
     * called, and build checks that they were.
     */
    private static final class Builder implements PayActivityInjector.Builder {
        private PayView payViewModule;

        private AppComponent appComponent;

        /**
         * Fails fast with NullPointerException for a null view. A second call replaces the first
         * value.
         */
        @Override
        public Builder payViewModule(PayView resourceViewModule) {
            this.payViewModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        /**
         * Applies the same null rejection as payViewModule. The stored AppComponent is handed to
         * every adapter provider in initialize.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is checked first, then payViewModule, so with neither set the message names
         * AppComponent. Success constructs a new PayActivityComponent, each with its own cached
         * model and presenter.
         */
        @Override
        public PayActivityInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (payViewModule == null) {
                throw new IllegalStateException(PayView.class.getCanonicalName() + " must be set");
            }
            return new PayActivityComponent(this);
        }
    }
}
