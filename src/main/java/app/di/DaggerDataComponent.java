/*
 * Builds and injects the presenter for DataFragment from a DataModule and an AppComponent. The
 * builder checks both inputs and passes them to the private constructor. Its initialize step wires
 * three AppComponent adapters into a model factory, and uses the module to produce a memoized api
 * object and a memoized view object. Each inject call then creates a fresh DataPresenter from
 * those two objects, fills four more fields from the AppComponent, and stores the presenter on the
 * fragment.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.presenter.DataPresenter;
import com.evmelia.partner.tool.mvp.presenter.DataPresenterInjector;
import com.evmelia.partner.tool.mvp.ui.fragment.DataFragment;
import app.di2.DataModelFactory;
import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;
import app.presenter.factory.DataPresenterFactory;
import app.provider.DataFactory;
import app.provider.DataModule;
import app.provider.DataViewFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 数据 dagerComponent
 *
 */
@SuppressWarnings("unchecked")
public final class DaggerDataComponent implements DataFragmentComponent {
    /**
     * Kept after initialize because injectPresenter reads the error handler, application, app
     * manager and image loader straight from it on every injection, not through provider fields.
     */
    private AppComponent appComponent;
    /**
     * These adapters hold no values of their own; in this component only DataModelFactory.create
     * consumes them.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Passed to DataFactory as its second input. Unlike apiProvider and repositoryProvider, it is
     * stored as DataModelFactory.create returns it and is not passed through DoubleCheck.provider.
     */
    private DataModelFactory presenterFactory;
    /**
     * Memoized by DoubleCheck: the first get runs DataFactory once, and every later presenter
     * built by this component receives that same object.
     */
    private Provider<CouponApi> apiProvider;
    /**
     * Also memoized, so all presenters from one component share the object DataViewFactory draws
     * from the module.
     */
    private Provider<PartnerDetailView> repositoryProvider;

    /**
     * Not cached: each call asks the factory for a new DataPresenter. Two inject calls therefore
     * yield two presenters that still share the api and view objects.
     */
    private DataPresenter createPresenter() {
        return injectPresenter(
                DataPresenterFactory.create(
                        this.apiProvider.get(),
                        this.repositoryProvider.get()));
    }

    /**
     * Assignment order matters because each create call captures the current field values. The
     * three adapters must exist before presenterFactory, and presenterFactory before
     * DataFactory.create; moving a line up would pass a null field.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterFactory =
                DataModelFactory.create(
                        this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
        this.apiProvider =
                DoubleCheck.provider(DataFactory.create(builder.module, this.presenterFactory));
        this.repositoryProvider = DoubleCheck.provider(DataViewFactory.create(builder.module));
        this.appComponent = builder.appComponent;
    }

    /**
     * Fills the presenter's four framework fields in order. If any AppComponent accessor returns
     * null, checkNotNull throws NullPointerException with the shown message, and the fragment
     * never receives this presenter.
     */
    private DataPresenter injectPresenter(DataPresenter instance) {
        DataPresenterInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        DataPresenterInjector.injectApplication(
                instance,
                Preconditions.checkNotNull(
                        appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        DataPresenterInjector.injectAppManager(
                instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        DataPresenterInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DaggerDataComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the presenter before storing it, so a failure in the api factory, view factory or
     * field injection means this call sets nothing on the fragment.
     */
    private DataFragment injectFragment(DataFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(DataFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private DataModule module;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both inputs are required; a missing one throws IllegalStateException naming its class,
         * and module is checked before appComponent.
         */
        public DataFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDataComponent(this);
        }

        /**
         * Rejects null at once via checkNotNull rather than at build; calling it again replaces
         * the earlier module.
         */
        public Builder module(DataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads component.repositoryManager() on every get. Only DataModelFactory uses it.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Re-reads component.gson() on each get instead of caching, so it returns whatever the
     * AppComponent currently gives and throws NullPointerException on null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-get lookup for the Application; used only as the third input to
     * DataModelFactory.create.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
