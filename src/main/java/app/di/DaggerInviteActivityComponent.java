/*
 * Connects an InviteActivity to its presenter through Dagger providers. The public Builder takes
 * an InviteModelAdapter and the shared AppComponent, and build() runs initialize() once to link
 * them. Unlike a plain view-plus-model setup, the adapter feeds two cached providers: one combines
 * it with the cached InviteModel into a MarkerApiD, the other turns it into a MarkerViewD. The
 * presenter is built from those two plus app-level providers, so the model reaches the presenter
 * only through the MarkerApiD provider. inject() fetches the presenter once and stores it on the
 * activity through MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.InviteModel;
import com.evmelia.partner.tool.mvp.presenter.InvitePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.InviteActivity;

import app.di2.InviteModelFactory;
import app.mvp.contract.MarkerApiD;
import app.mvp.contract.MarkerViewD;
import app.presenter.factory.InvitePresenterFactory;
import app.provider.InviteFactory;
import app.provider.InviteModelAdapter;
import app.provider.InviteViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerInviteActivityComponent implements InviteActivityComponent {
  /**
   * Cached by DoubleCheck, so every inject() on one component instance hands out the same
   * presenter.
   */
  private Provider<InvitePresenter> presenterProvider;
  /**
   * Built from the builder's adapter and the cached model; cached so the presenter and any later
   * use see one instance.
   */
  private Provider<MarkerApiD> inviteServiceProvider;
  /**
   * Built from the builder's adapter alone, not from the model, and cached per component.
   */
  private Provider<MarkerViewD> inviteCacheProvider;
  private Provider<InviteModel> modelProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private, so a component is only made through Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerInviteActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before a later factory reads it; inviteServiceProvider depends
   * on modelProvider, so the model line must stay above it, and both Marker providers must precede
   * the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory needs the repository manager, Gson and application providers assigned just
    // above; DoubleCheck calls it only on the first get().
    this.modelProvider =
        DoubleCheck.provider(
            InviteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is passed as the adapter object itself, not wrapped in a provider.
    this.inviteServiceProvider =
        DoubleCheck.provider(InviteFactory.create(builder.module, modelProvider));
    this.inviteCacheProvider =
        DoubleCheck.provider(InviteViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives the two Marker providers instead of a model and view, plus four
    // app-level providers; DoubleCheck builds it once.
    this.presenterProvider =
        DoubleCheck.provider(
            InvitePresenterFactory.create(
                    inviteServiceProvider,
                    inviteCacheProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(InviteActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() triggers the chain on first use: presenter, then whatever the Marker
   * providers and model produce through their factories.
   */
  private InviteActivity injectActivity(InviteActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters reject null immediately with NullPointerException and
   * may be called again, the last value winning.
   */
  public static final class Builder {
      private InviteModelAdapter module;
    private AppComponent appComponent;

    private Builder() {}

    public InviteActivityComponent build() {
      // Unlike the sibling builders, module is checked before appComponent, so with neither set
      // the message names InviteModelAdapter.
      if (module == null) {
        throw new IllegalStateException(InviteModelAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteActivityComponent(this);
    }

    public Builder module(InviteModelAdapter module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached. Each get() calls appComponent.repositoryManager() again and throws NullPointerException with the
   * message on null. The providers below follow the same pattern.
   */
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
   * Read only by the model factory in this component.
   */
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

  /**
   * Shared by the model and presenter factories; both hold the same provider object, yet each
   * get() queries appComponent anew.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory in this component.
   */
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

  /**
   * Read only by the presenter factory in this component.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory in this component.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
