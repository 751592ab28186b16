/*
 * Turns app-wide services from AppComponent and a TransactionView supplied by the caller into a
 * TransactionMerchantPagePresenter, and sets that presenter on a TransactionMerchantPageFragment.
 * Callers go through builder(), then appComponent and module, then build(). build() runs configure
 * once to store every provider. Nothing is created until inject asks presenterProvider for a
 * value. The model and the presenter are each cached by DoubleCheck for the life of this
 * component, while the six nested providers read AppComponent afresh on each get and reject a null
 * result.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.TransactionMerchantPageModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.TransactionMerchantPageFragment;

import app.di2.TransactionMerchantPageModelFactory;
import app.mvp.contract.TransactionView;
import app.presenter.factory.TransactionMerchantPagePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TransactionMerchantPagePresenter and injects it into TransactionMerchantPageFragment,
 * using one AppComponent and one TransactionView given to the builder.
 */
public final class DaggerTransactionMerchantPageComponent implements TransactionMerchantPageComponent {
  /**
   * The provider fields are written only during construction and are only read afterwards.
   */
  private GsonProvider gsonProvider;

  /**
   * This is a caching provider, so there is at most one model per component instance.
   */
  private Provider<TransactionMerchantPageModel> modelProvider;

  private Provider<TransactionView> viewProvider;

  /**
   * It holds the RepositoryManagerProvider and is passed first to the model factory.
   */
  private RepositoryManagerProvider infoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Both the model factory and the presenter factory receive this same provider object.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Every inject call on this component reads this field, so all fragments injected through it
   * share one presenter.
   */
  private Provider<TransactionMerchantPagePresenter> presenterProvider;

  /**
   * Each factory receives the provider fields at call time, so assignment order must keep
   * producers ahead of consumers, or null is passed.
   */
  private void configure(Builder builder) {

    this.infoProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Relies on infoProvider, gsonProvider and applicationProvider being set on the lines above.
    this.modelProvider = DoubleCheck.provider(TransactionMerchantPageModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The TransactionView from the builder is wrapped as is; no factory is involved.
    this.viewProvider = InstanceFactory.create(builder.module);
    // These three are consumed only by the presenter factory, so they only need to come before the
    // final step.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Final step, since it depends on modelProvider, viewProvider and the four app-level
    // providers.
    this.presenterProvider = DoubleCheck.provider(TransactionMerchantPagePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * It returns the same fragment it was given, and inject ignores the returned value.
   */
  private TransactionMerchantPageFragment injectPresenter(TransactionMerchantPageFragment instance) {
    // Uses the fragment base class's injector; the presenter is requested on each inject call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so only Builder.build creates a component, and only after both
   * inputs pass its null checks.
   */
  private DaggerTransactionMerchantPageComponent(Builder builder) {
    configure(builder);
  }

  /**
   * Each call returns a fresh, empty Builder.
   */
  public static TransactionMerchantPageComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TransactionMerchantPageFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Holds only the AppComponent and calls a() whenever get runs. The sibling providers call f(), e(),
   * c(), d() and h() in the same way.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Preconditions.checkNotNull throws NullPointerException with this message when AppComponent
      // returns null. The value is not kept, so each get asks again.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The same null rule applies to imageLoader(), and nothing is stored between calls.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The same Application provider serves both the model and the presenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are mandatory. appComponent is checked first, so with neither set the exception
   * names AppComponent.
   */
  private static final class Builder implements TransactionMerchantPageComponent.Builder {
    private AppComponent appComponent;

    /**
     * This field holds the TransactionView itself, which configure wraps unchanged into
     * viewProvider.
     */
    private TransactionView module;

    @Override
    public TransactionMerchantPageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(TransactionView.class.getCanonicalName() + " must be set");
      }

      // The builder itself is passed in. configure reads its two fields once and keeps no
      // reference to the builder.
      return new DaggerTransactionMerchantPageComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Returns this so the calls chain, e.g. builder().appComponent(c).module(v).build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(TransactionView module) {
      // A null argument fails here with NullPointerException rather than at build(), and a second
      // call replaces the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
