/*
 * Builds the provider graph for GoodListActivity and injects its presenter. The caller gets the
 * builder through the GoodListComponent.Builder interface, supplies an AppComponent and a
 * GoodListView instance, and build() refuses to continue if either is missing. initialize connects
 * lazy AppComponent adapters to a memoized GoodListModel provider and wraps the given view
 * directly. The presenter factory combines them. The first inject triggers all creation, and the
 * presenter is then cached for the life of this component object.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.GoodListModel;
import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.GoodListActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.GoodListModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.GoodListView;
import app.presenter.factory.GoodListPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerGoodListComponent implements GoodListComponent {
    // DoubleCheck-wrapped, so one GoodListModel exists per component regardless of how many times
    // it is requested.
    private Provider<GoodListModel> model2Provider;

    // Holds the exact GoodListView passed to the builder; no module method produces it.
    private Provider<GoodListView> provideGoodListView2Provider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    // Memoized presenter. Repeated inject calls on one component share it.
    private Provider<GoodListPresenter> goodListPresenterProvider;

    private DaggerGoodListComponent(Builder builder) {

        initialize(builder);
    }

    // Returns the interface type because the Builder class is private; callers see only
    // GoodListComponent.Builder.
    public static GoodListComponent.Builder builder() {
        return new Builder();
    }

    // Field assignments run in dependency order, since each factory receives the provider fields
    // already set above it.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.model2Provider = DoubleCheck.provider(GoodListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // InstanceFactory makes every get return that same view object.
        this.provideGoodListView2Provider = InstanceFactory.create(builder.module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // The raw Provider cast removes the compile-time check that the model provider matches the
        // factory's parameter type. The class-level rawtypes and unchecked suppression keeps it
        // silent.
        this.goodListPresenterProvider = DoubleCheck.provider(GoodListPresenterFactory.create((Provider) model2Provider, provideGoodListView2Provider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // Asking the presenter provider here is what first constructs the model and presenter.
    private GoodListActivity injectGoodListActivity(GoodListActivity goodListActivity) {

        MyBaseActivity_MembersInjector.injectMPresenter(goodListActivity, goodListPresenterProvider.get());
        return goodListActivity;
    }

    @Override
    public void inject(GoodListActivity goodListActivity) {

        injectGoodListActivity(goodListActivity);
    }

    private static final class Builder implements GoodListComponent.Builder {
        private GoodListView module;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public GoodListComponent build() {

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(GoodListView.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoodListComponent(this);
        }

        @Override
        public Builder module(GoodListView module) {

            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Each get re-queries appComponent.repositoryManager() and throws NullPointerException if it
    // gives null; nothing is cached here.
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

    // Shared by the model factory and the presenter factory; both calls go to the AppComponent
    // separately.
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

    // Only the presenter factory reads this. Like its siblings, it fails fast on a null from the
    // AppComponent.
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
