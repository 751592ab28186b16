/*
 * Connects TransactionAmountPageFragment to a TransactionAmountPagePresenter. A Builder takes an
 * AppComponent and a TransactionAmountView and, after checking both, creates the component. Its
 * constructor calls initialize to chain the providers: AppComponent getters wrapped in adapters
 * feed a memoized model, and the model, the view and the remaining adapters feed a memoized
 * presenter. inject sets that presenter on the fragment through MyBaseFragment_MembersInjector,
 * creating it on the first call and reusing it afterwards.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransactionAmountPageModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.TransactionAmountPageFragment;

import app.di2.TransactionAmountPageModelFactory;
import app.mvp.contract.TransactionAmountView;
import app.presenter.factory.TransactionAmountPagePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class TransactionAmountPageComponent implements TransactionAmountPageFragmentInjector {
    private RepositoryManagerProvider serviceProvider;

    private GsonProvider gsonProvider;

    /**
     * The same adapter instance is passed to both the model factory and the presenter factory.
     */
    private ApplicationProvider applicationProvider;

    private Provider<TransactionAmountPageModel> modelProvider;

    /**
     * Despite its name, this supplies the TransactionAmountView from the builder, returning the
     * same object on every get.
     */
    private Provider<TransactionAmountView> throttleProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * The only field read outside initialize. inject calls get on it each time.
     */
    private Provider<TransactionAmountPagePresenter> presenterProvider;

    /**
     * Dependency order is required. serviceProvider, gsonProvider and applicationProvider must
     * exist before the model line, and every provider must exist before the presenter line, which
     * would otherwise receive null fields.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the model: it is created on the first get, then the same instance
        // is returned for this component's lifetime.
        this.modelProvider = DoubleCheck.provider(TransactionAmountPageModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.throttleProvider = InstanceFactory.create(builder.transactionAmountFragmentModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Memoized like the model, so fragments injected through one component share a single
        // presenter. modelProvider is passed typed, without a raw cast.
        this.presenterProvider = DoubleCheck.provider(TransactionAmountPagePresenterFactory.create(modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Example: injecting fragment A and then fragment B with one component calls get twice. The
     * first call builds the presenter and the second returns it, so A and B end up with the same
     * mPresenter.
     */
    private TransactionAmountPageFragment injectTransactionAmountPageFragment(
            TransactionAmountPageFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private TransactionAmountPageComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new private Builder, exposed only as
     * TransactionAmountPageFragmentInjector.Builder.
     */
    public static TransactionAmountPageFragmentInjector.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TransactionAmountPageFragment fragment) {
        injectTransactionAmountPageFragment(fragment);
    }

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

    /**
     * Calls appComponent.appManager() on each get, with no caching of its own. As in the other
     * five adapters, a null result becomes a NullPointerException with the message shown.
     */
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
     * Mutable holder for the two inputs. Reusing one builder for several build calls yields
     * several components that share the same view and AppComponent but each memoize their own
     * presenter.
     */
    private static final class Builder implements TransactionAmountPageFragmentInjector.Builder {
        private TransactionAmountView transactionAmountFragmentModule;

        private AppComponent appComponent;

        @Override
        public Builder transactionAmountFragmentModule(
                TransactionAmountView resourceViewModule) {
            // Null is rejected immediately with NullPointerException, so build's null check only
            // catches a setter that was never called.
            this.transactionAmountFragmentModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the AppComponent first, then the view. The IllegalStateException names the
         * canonical class name of the first missing type.
         */
        @Override
        public TransactionAmountPageFragmentInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (transactionAmountFragmentModule == null) {
                throw new IllegalStateException(TransactionAmountView.class.getCanonicalName() + " must be set");
            }
            return new TransactionAmountPageComponent(this);
        }
    }
}
