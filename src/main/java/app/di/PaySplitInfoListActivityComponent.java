/*
 * Supplies PaySplitInfoListActivity with a PaySplitInfoListPresenter built from an AppComponent
 * and a PaySplitView given to the Builder. initialize, run by the constructor, wraps six
 * AppComponent getters in small providers. It then creates a memoized model from the repository
 * manager, Gson and Application, and a memoized presenter from the model, the view and the
 * remaining providers. inject copies that one presenter into the activity via
 * MyBaseActivity_MembersInjector, so all activities injected by one component share it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.PaySplitInfoListModel;
import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;

import app.di2.PaySplitInfoListModelFactory;
import app.mvp.contract.PaySplitView;
import app.presenter.factory.PaySplitInfoListPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class PaySplitInfoListActivityComponent implements PaySplitInfoListComponent {
    /**
     * Adapter over appComponent.repositoryManager(). initialize passes it to the model factory.
     */
    private RepositoryManagerProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PaySplitInfoListModel> modelProvider;

    /**
     * Provider of the PaySplitView set on the builder. Despite the field name, it returns that
     * same object on each get.
     */
    private Provider<PaySplitView> throttleProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<PaySplitInfoListPresenter> presenterProvider;

    /**
     * Each factory below receives providers already stored by earlier lines, so reordering them
     * would pass null fields into a factory. build has already guaranteed that the builder fields
     * are non-null.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model a lazy single instance for this component: it is created on
        // the first get and returned unchanged afterwards.
        this.modelProvider = DoubleCheck.provider(PaySplitInfoListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.throttleProvider = InstanceFactory.create(builder.paySplitViewmModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The last two arguments here are appManagerProvider then imageLoaderProvider, the reverse
        // of the other components in this package. The factory's parameter order decides which
        // provider each slot receives, so keep the two aligned when editing.
        this.presenterProvider = DoubleCheck.provider(PaySplitInfoListPresenterFactory.create((Provider) modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    /**
     * The first call to presenterProvider.get() creates the presenter. Later calls, including
     * those for another activity, return the same presenter.
     */
    private PaySplitInfoListActivity injectPaySplitInfoListActivity(
            PaySplitInfoListActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private PaySplitInfoListActivityComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Hands out a new private Builder typed as PaySplitInfoListComponent.Builder.
     */
    public static PaySplitInfoListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PaySplitInfoListActivity activity) {
        injectPaySplitInfoListActivity(activity);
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

    /**
     * Like the other nested adapters, this caches nothing. Each get calls
     * appComponent.rxErrorHandler() and throws NullPointerException with the shown message if that
     * returns null.
     */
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

    private static final class Builder implements PaySplitInfoListComponent.Builder {
        /**
         * Holds the view for InstanceFactory. It stays null until paySplitViewmModule is called,
         * which build enforces.
         */
        private PaySplitView paySplitViewmModule;

        private AppComponent appComponent;

        @Override
        public Builder paySplitViewmModule(PaySplitView resourceViewModule) {
            this.paySplitViewmModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks appComponent before paySplitViewmModule, so the first missing one is the type
         * named in the IllegalStateException. Each success returns a separate component with its
         * own cached presenter.
         */
        @Override
        public PaySplitInfoListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (paySplitViewmModule == null) {
                throw new IllegalStateException(PaySplitView.class.getCanonicalName() + " must be set");
            }
            return new PaySplitInfoListActivityComponent(this);
        }
    }
}
