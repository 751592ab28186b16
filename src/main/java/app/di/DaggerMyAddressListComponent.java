/*
 * Creates and injects the presenter for MyAddressListActivity. A caller obtains the builder as
 * MyAddressListComponent.Builder, passes an AppComponent and an AddressListView, and build()
 * throws if either is absent. initialize wires lazy adapters over AppComponent services into a
 * memoized MyAddressListModel provider, wraps the supplied view as a constant provider, and joins
 * both in the presenter factory. No object is created until inject requests the presenter. From
 * then on, this component hands out that single presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MyAddressListModel;
import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.MyAddressListModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.AddressListView;
import app.presenter.factory.MyAddressListPresenterFactory;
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
public final class DaggerMyAddressListComponent implements MyAddressListComponent {
    // Cached by DoubleCheck, so the model factory runs at most once per component.
    private Provider<MyAddressListModel> model2Provider;

    // Always yields the AddressListView instance given to Builder.module.
    private Provider<AddressListView> provideAddressListView2Provider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    // Memoized. Two inject calls on one component receive the same MyAddressListPresenter.
    private Provider<MyAddressListPresenter> myAddressListPresenterProvider;

    private DaggerMyAddressListComponent(Builder builder) {

        initialize(builder);
    }

    // The concrete Builder is private, so the interface type is the only handle callers get.
    public static MyAddressListComponent.Builder builder() {
        return new Builder();
    }

    // Providers are set in dependency order. Each factory call uses fields assigned on earlier
    // lines, and a reordered line would pass a null field instead.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The three adapters passed here are lazy; no AppComponent method runs during initialize.
        this.model2Provider = DoubleCheck.provider(MyAddressListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // build already guaranteed module is non-null, so this provider returns a real view every
        // time.
        this.provideAddressListView2Provider = InstanceFactory.create(builder.module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // The raw Provider cast skips the generic type check for the model argument. The
        // class-level suppression hides the warning.
        this.myAddressListPresenterProvider = DoubleCheck.provider(MyAddressListPresenterFactory.create((Provider) model2Provider, provideAddressListView2Provider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // The first get on the presenter provider builds the model and presenter; later calls reuse
    // both.
    private MyAddressListActivity injectMyAddressListActivity(MyAddressListActivity myAddressListActivity) {

        MyBaseActivity_MembersInjector.injectMPresenter(myAddressListActivity, myAddressListPresenterProvider.get());
        return myAddressListActivity;
    }

    @Override
    public void inject(MyAddressListActivity myAddressListActivity) {

        injectMyAddressListActivity(myAddressListActivity);
    }

    private static final class Builder implements MyAddressListComponent.Builder {
        private AddressListView module;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public MyAddressListComponent build() {

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AddressListView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyAddressListComponent(this);
        }

        @Override
        public Builder module(AddressListView module) {

            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Fetches the repository manager from the AppComponent on every get, with no caching, and
    // throws NullPointerException if it is null.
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

    // Read by both the model and presenter factories, each of which triggers its own AppComponent
    // call.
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

    // Consumed only by the presenter factory. A null from the AppComponent surfaces as
    // NullPointerException on get.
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
