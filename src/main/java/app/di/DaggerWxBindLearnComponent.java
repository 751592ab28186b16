/*
 * Wires WxBindLearnActivity's presenter in three steps. A caller gives the builder a StatusView
 * and an AppComponent, calls build, then calls inject, which stores a presenter into the activity
 * through MyBaseActivity_MembersInjector. initialize wraps the AppComponent's services as
 * providers. Three of them feed the model factory, and all of them plus the view feed the
 * presenter factory. The model and presenter are cached per component, so one component yields one
 * presenter however often inject runs. The other providers query the AppComponent again on every
 * get.
 */
package app.di;

import android.app.Application;

import app.di2.WxBindLearnModelFactory;
import app.mvp.contract.StatusView;
import app.presenter.factory.WxBindLearnPresenterFactory;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.WxBindLearnModel;
import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.WxBindLearnActivity;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WxBindLearnActivity's presenter from the app component and the view given to the builder.
 */
public final class DaggerWxBindLearnComponent implements WxBindLearnComponent {
    /**
     * Each of these wrappers asks the AppComponent afresh on every get; none of them keeps what it
     * returns.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the model is created on the first get and that one instance is
     * reused for the life of this component.
     */
    private Provider<WxBindLearnModel> modelProvider;
    /**
     * Always hands back the same StatusView that was given to the builder.
     */
    private Provider<StatusView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also cached, so every inject call on this component receives the same presenter; a new
     * presenter needs a new component.
     */
    private Provider<WxBindLearnPresenter> presenterProvider;

    /**
     * Private so that instances come only from Builder.build, which has already rejected a missing
     * view or AppComponent.
     */
    private DaggerWxBindLearnComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh, empty builder; both dependency and appComponent must be called on it before
     * build.
     */
    public static WxBindLearnComponent.WxBindLearnComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is passed on, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider defers the factory call, so nothing is read from the AppComponent
        // here; the first read happens when inject asks for the presenter.
        this.modelProvider = DoubleCheck.provider(
                WxBindLearnModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter shares applicationProvider with the model and receives the cached model,
        // so both see the same instances.
        this.presenterProvider = DoubleCheck.provider(WxBindLearnPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WxBindLearnActivity activity) {
        injectWxBindLearnActivity(activity);
    }

    private WxBindLearnActivity injectWxBindLearnActivity(WxBindLearnActivity instance) {
        // presenterProvider.get() builds the model and presenter on first use; a null from any
        // AppComponent accessor surfaces here as a NullPointerException rather than at build time.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements WxBindLearnComponent.WxBindLearnComponentBuilder {
        private StatusView view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public WxBindLearnComponent build() {
            // The view is checked before the AppComponent, so when both are missing the message
            // names StatusView.
            if (view == null) {
                throw new IllegalStateException(StatusView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWxBindLearnComponent(this);
        }

        @Override
        public Builder dependency(StatusView view) {
            // Rejects null at once, so a bad argument fails at this call rather than later in
            // build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Returns whatever appComponent.repositoryManager() gives on each call and fails with a
     * NullPointerException carrying the message below if that is null.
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

    /**
     * Same pattern for Gson, which reaches only the model factory.
     */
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
     * Used by both the model factory and the presenter factory.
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

    /**
     * This provider and the two below reach only the presenter factory and fail the same way on a
     * null from the AppComponent.
     */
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
