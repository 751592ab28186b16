/*
 * Builds the object graph for MachineSearchPersonActivity. A Builder gathers an AppComponent and a
 * PersonSearchView, and the resulting component turns them into one memoized
 * MachineSearchPersonPresenter. Adapter providers read objects from the AppComponent on demand;
 * the model is created from three of them, and the presenter from the model, the view and the
 * rest. inject places the presenter into the activity through MyBaseActivity_MembersInjector,
 * creating it on the first call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineSearchPersonModel;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchPersonActivity;

import app.di2.MachineSearchPersonModelFactory;
import app.mvp.contract.PersonSearchView;
import app.presenter.factory.MachineSearchPersonPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class MachineSearchPersonActivityComponent
        implements  MachineSearchPersonComponent {
    /**
     * This and the other provider fields are assigned in initialize and read there to build the
     * model and presenter providers. inject itself reads only presenterProvider.
     */
    private RepositoryManagerProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<MachineSearchPersonModel> modelProvider;

    /**
     * Despite the name, this wraps the PersonSearchView from the builder as a Provider that
     * returns that one instance.
     */
    private Provider<PersonSearchView> throttleProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<MachineSearchPersonPresenter> presenterProvider;

    /**
     * Runs once, from the constructor. Each factory call takes providers already assigned above
     * it, so the lines must keep this order: adapters, then model, then view, then the remaining
     * adapters, then presenter.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Because of DoubleCheck, the model is built lazily on the first get, and the same object
        // is returned afterwards for the life of this component.
        this.modelProvider = DoubleCheck.provider(MachineSearchPersonModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.throttleProvider = InstanceFactory.create(builder.personSearchViewModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter gets the same applicationProvider instance that the model uses. With
        // DoubleCheck, at most one presenter exists per component.
        this.presenterProvider = DoubleCheck.provider(MachineSearchPersonPresenterFactory.create((Provider) modelProvider, throttleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first presenterProvider.get() triggers creation of the presenter. Injecting a second
     * activity with this same component reuses that presenter rather than making a new one.
     */
    private MachineSearchPersonActivity injectMachineSearchPersonActivity(
           MachineSearchPersonActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private MachineSearchPersonActivityComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers. The concrete Builder is private and is seen only as
     * MachineSearchPersonComponent.Builder.
     */
    public static MachineSearchPersonComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MachineSearchPersonActivity activity) {
        injectMachineSearchPersonActivity(activity);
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
     * Like its sibling adapters, this asks the AppComponent on every get without caching. A null
     * answer becomes a NullPointerException carrying the shown message.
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

    private static final class Builder implements MachineSearchPersonComponent.Builder {
        private PersonSearchView personSearchViewModule;

        private AppComponent appComponent;

        @Override
        public Builder personSearchViewModule(PersonSearchView resourceViewModule) {
            // A null argument fails immediately with NullPointerException instead of being left
            // for build to report.
            this.personSearchViewModule = Preconditions.checkNotNull(resourceViewModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects a missing AppComponent first and a missing view second, each with an
         * IllegalStateException naming the type. Every successful call yields a new component with
         * its own presenter.
         */
        @Override
        public MachineSearchPersonComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (personSearchViewModule == null) {
                throw new IllegalStateException(PersonSearchView.class.getCanonicalName() + " must be set");
            }
            return new MachineSearchPersonActivityComponent(this);
        }
    }
}
