/*
 * Provides WalletBonusDetailActivity with its presenter by building a small dependency graph. The
 * Builder needs a WalletBonusDetailModule and an AppComponent, and build() throws if either is
 * unset. initialize wraps AppComponent services in lazy adapters, memoizes a
 * WalletBonusDetailModel built from them, and has the module derive a CouponModel from that model
 * and supply a BonusDetailView. All of these go into the presenter factory. Creation happens on
 * the first inject. The presenter and models are then cached for as long as this component object
 * lives.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.WalletBonusDetailModel;
import com.evmelia.partner.tool.mvp.presenter.WalletBonusDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.WalletBonusDetailActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.WalletBonusDetailModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.BonusDetailView;
import app.mvp.contract.CouponModel;
import app.presenter.factory.WalletBonusDetailPresenter_Factory;
import app.provider.PayValueFactory;
import app.provider.WalletBonusDetailFactory;
import app.provider.WalletBonusDetailModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerWalletBonusDetailComponent implements WalletBonusDetailComponent {
    // Memoized, so the CouponModel derived from it always builds on a single
    // WalletBonusDetailModel.
    private Provider<WalletBonusDetailModel> walletBonusDetailModelProvider;

    // Despite its name, this holds the CouponModel that WalletBonusDetailFactory derives from the
    // module and the model above.
    private Provider<CouponModel> provideWalletBonusDetailModelProvider;

    // Supplied by the module through PayValueFactory and memoized, giving one BonusDetailView per
    // component.
    private Provider<BonusDetailView> provideWalletBonusDetailViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    // Memoized presenter. Any number of inject calls on this component share it.
    private Provider<WalletBonusDetailPresenter> walletBonusDetailPresenterProvider;

    // Only Builder.build calls this, after confirming that both required inputs are present.
    private DaggerWalletBonusDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Lines are ordered so that each provider exists before it is passed on. Reordering could feed
    // a null field into a factory.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The adapters are lazy, so building this provider does not contact the AppComponent.
        this.walletBonusDetailModelProvider = DoubleCheck.provider(WalletBonusDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Both module-backed providers use the same walletBonusDetailModule instance from the
        // builder.
        this.provideWalletBonusDetailModelProvider = DoubleCheck.provider(WalletBonusDetailFactory.create(builder.walletBonusDetailModule, walletBonusDetailModelProvider));

        this.provideWalletBonusDetailViewProvider = DoubleCheck.provider(PayValueFactory.create(builder.walletBonusDetailModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // This factory's create takes appManagerProvider before imageLoaderProvider, unlike the
        // sibling components. Arguments must follow its own signature.
        this.walletBonusDetailPresenterProvider = DoubleCheck.provider(WalletBonusDetailPresenter_Factory.create(provideWalletBonusDetailModelProvider, provideWalletBonusDetailViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    // Entry point from WalletBonusDetailComponent; it mutates the activity in place and returns
    // nothing.
    @Override
    public void inject(WalletBonusDetailActivity walletBonusDetailActivity) {

        injectWalletBonusDetailActivity(walletBonusDetailActivity);
    }

    // The get here first builds the models and presenter, and later injections reuse them.
    private WalletBonusDetailActivity injectWalletBonusDetailActivity(WalletBonusDetailActivity walletBonusDetailActivity) {

        MyBaseActivity_MembersInjector.injectMPresenter(walletBonusDetailActivity, walletBonusDetailPresenterProvider.get());
        return walletBonusDetailActivity;
    }

    public static final class Builder {
        private WalletBonusDetailModule walletBonusDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither input was set the exception names
         * WalletBonusDetailModule.
         */
        public WalletBonusDetailComponent build() {

            if (walletBonusDetailModule == null) {
                throw new IllegalStateException(WalletBonusDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletBonusDetailComponent(this);
        }

        /**
         * A null argument throws NullPointerException at once. Calling the method again replaces
         * the stored module.
         */
        public Builder walletBonusDetailModule(
                WalletBonusDetailModule walletBonusDetailModule) {

            this.walletBonusDetailModule = Preconditions.checkNotNull(walletBonusDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Calls appComponent.repositoryManager() on every get with no caching, and throws
    // NullPointerException if the result is null.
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

    // Shared by the model and presenter factories. Each of their get calls reaches the
    // AppComponent separately.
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

    // Read only by the presenter factory, and null-checked on each get like the other adapters.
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
