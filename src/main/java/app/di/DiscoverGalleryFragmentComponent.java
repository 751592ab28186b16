/*
 * Wires a DiscoverGalleryFragment to its presenter. The Builder collects an AppComponent and a
 * DiscoverShareView, and build checks both before calling the private constructor. The constructor
 * runs initialize once, which chains the providers. Six thin adapters read objects from the
 * AppComponent, a memoized provider builds the model from three of them, and a memoized presenter
 * provider takes the model, the view and the rest. inject then hands that single presenter to the
 * fragment through MyBaseFragment_MembersInjector.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DiscoverGalleryFragmentComponent implements DiscoverGalleryComponent {
    private RepositoryManagerProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<DiscoverGalleryModel> modelProvider;

    /**
     * Despite its name, this holds the DiscoverShareView given to the builder and returns that
     * same instance on every get.
     */
    private Provider<DiscoverShareView> throttleProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<DiscoverGalleryPresenter> presenterProvider;

    /**
     * Order matters here. The three providers feeding the model are created first, and the
     * presenter provider comes last because its factory receives every provider built above.
     * Moving a line below its use would hand a null field to a factory.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes, so the model factory result is produced at most once per component
        // instance, on the first get, and later gets return that same model.
        this.modelProvider = DoubleCheck.provider(DiscoverGalleryModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.throttleProvider = InstanceFactory.create(builder.discoverShareViewModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Also wrapped in DoubleCheck, so injecting two fragments with one component gives both
        // the same presenter. applicationProvider feeds both the model and the presenter.
        this.presenterProvider = DoubleCheck.provider(DiscoverGalleryPresenterFactory.create((Provider) modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * On the first call, presenterProvider.get() builds and caches the presenter, and later calls
     * return the cached one. That presenter is then set as the fragment's mPresenter.
     */
    private DiscoverGalleryFragment injectDiscoverGalleryFragment(
            DiscoverGalleryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private DiscoverGalleryFragmentComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the private Builder through the interface type, so callers can only use the setters
     * and build declared there.
     */
    public static DiscoverGalleryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscoverGalleryFragment fragment) {
        injectDiscoverGalleryFragment(fragment);
    }

    /**
     * Each of the six nested providers follows this pattern: it holds the AppComponent and calls
     * one of its getters on every get, caching nothing itself. A null result becomes a
     * NullPointerException with the shown message.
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

    private static final class Builder implements DiscoverGalleryComponent.Builder {
        private DiscoverShareView discoverShareViewModule;

        private AppComponent appComponent;

        @Override
        public Builder discoverShareViewModule(DiscoverShareView resourceViewModule) {
            // Null is rejected here with a NullPointerException, so build's later null check fires
            // only when this setter was never called. Calling it twice keeps the last value.
            this.discoverShareViewModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is checked before the view, so when both are missing the
         * IllegalStateException names AppComponent. Each successful call creates a new component
         * with its own memoized model and presenter.
         */
        @Override
        public DiscoverGalleryComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (discoverShareViewModule == null) {
                throw new IllegalStateException(DiscoverShareView.class.getCanonicalName() + " must be set");
            }
            return new DiscoverGalleryFragmentComponent(this);
        }
    }
}
