/*
 * Assembles OldMerchantDetailPresenter for OldMerchantDetailActivity from the app component and a
 * MerchantChartView given to the Builder. build() requires both, and the constructor's initialize
 * links uncached adapters over the app component, a cached model built from three of them, and a
 * fixed provider over the given view. The presenter combines the model, the view and four
 * app-level objects. It is created on the first inject and then returned to every later inject on
 * the same component.
 */
package app.di;

import android.app.Application;

import app.di2.OldMerchantDetailModelFactory;
import app.mvp.contract.MerchantChartView;
import app.presenter.factory.OldMerchantDetailPresenterFactory;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.OldMerchantDetailModel;
import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.OldMerchantDetailActivity;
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
 * Builds OldMerchantDetailActivity's presenter from the app component and the view given to the
 * builder.
 */
public final class DaggerOldMerchantDetailComponent implements OldMerchantDetailComponent {
    /**
     * Assigned once in initialize; inject reaches them all through presenterProvider.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached, so the presenter and any later lookups on this component share one model.
     */
    private Provider<OldMerchantDetailModel> modelProvider;
    /**
     * Always returns the exact view object given to Builder.view, never a new one.
     */
    private Provider<MerchantChartView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached; the graph below it is built lazily on the first get().
     */
    private Provider<OldMerchantDetailPresenter> presenterProvider;

    /**
     * Private; only Builder.build() calls it, after both fields pass their null checks.
     */
    private DaggerOldMerchantDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is passed on, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Needs the three providers assigned just above, since create captures the field values at
        // this point.
        this.modelProvider = DoubleCheck.provider(
                OldMerchantDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends only on the builder's view, so it may sit anywhere before the presenter line.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Must stay last: it captures every provider assigned above, and an unassigned one would
        // be passed as null.
        this.presenterProvider = DoubleCheck.provider(OldMerchantDetailPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OldMerchantDetailActivity activity) {
        // Repeated calls hand out the same cached presenter.
        injectOldMerchantDetailActivity(activity);
    }

    private OldMerchantDetailActivity injectOldMerchantDetailActivity(OldMerchantDetailActivity instance) {
        // The first get() constructs the model and presenter; a null from an app component
        // accessor throws NullPointerException from its adapter.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order and repeatedly; the last non-null value is kept, and a
     * null argument throws NullPointerException at once.
     */
    public static final class Builder {
        private MerchantChartView view;
        private AppComponent appComponent;

        private Builder() {
        }

        public OldMerchantDetailComponent build() {
            // view is checked before appComponent, so with neither set the message names
            // MerchantChartView.
            if (view == null) {
                throw new IllegalStateException(MerchantChartView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() yields an independent component with its own cached model and
            // presenter.
            return new DaggerOldMerchantDetailComponent(this);
        }

        public Builder view(MerchantChartView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * These adapters call one app component accessor on every get(), cache nothing, and turn a
     * null result into a NullPointerException with the message shown.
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
     * Used only by the model factory.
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
     * Used by both the model and presenter factories.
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
     * Used only by the presenter factory.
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

    /**
     * Used only by the presenter factory.
     */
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

    /**
     * Used only by the presenter factory.
     */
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
