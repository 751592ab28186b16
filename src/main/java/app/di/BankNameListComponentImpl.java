/*
 * Wires the bank-name list screen to its presenter. A Builder collects the shared AppComponent and
 * a BankListView, build() checks both, and initialize() links providers so the model is built from
 * the repository manager, Gson and Application, and the presenter from model, view and app-level
 * services. inject() then hands the activity its presenter. The nested providers only hold
 * AppComponent and query it when asked, so nothing app-level is fetched before the first
 * injection. The model and presenter are each created once per component instance and reused by
 * every later inject() call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.BankNameListModel;
import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.BankNameListModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.BankListView;
import app.presenter.factory.BankNameListPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import static dagger.internal.Preconditions.checkNotNull;

public final class BankNameListComponentImpl implements BankNameListActivityComponent {
  /**
   * Wraps the exact view instance given to the builder; get() returns that same object every time.
   */
  private Provider<BankListView> viewProvider;

  private Provider<BankNameListModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<BankNameListPresenter> presenterProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Fields are assigned in dependency order: each provider passed as an argument is read at the
   * moment of the call, so one assigned later would be passed as null. For this reason the
   * AppComponent-backed providers come first, then the model, then the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds the model, and later calls return the cached
    // instance, guarded for concurrent callers.
    this.modelProvider =
        DoubleCheck.provider(
            BankNameListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Also memoized, so repeated inject() calls on this component share one presenter and, through
    // it, one model. Argument order follows the presenter factory's parameters; here the image
    // loader comes before the app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            BankNameListPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The get() here is what first triggers construction of the presenter and model, and with it the
   * AppComponent lookups.
   */
  private BankNameListActivity injectBankNameListActivity(BankNameListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BankNameListActivity activity) {
    injectBankNameListActivity(activity);
  }

  public static BankNameListActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so instances come only from builder() followed by build(); all wiring happens here at
   * once.
   */
  private BankNameListComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Setters reject null at once with a NullPointerException; build() turns a value that was never
   * set into an IllegalStateException, checking AppComponent before the view. With neither set,
   * the message is "com.jess.arms.di.component.AppComponent must be set".
   */
  private static final class Builder implements BankNameListActivityComponent.Builder {
    private AppComponent appComponent;

    private BankListView module;

    @Override
    public BankNameListActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BankListView.class.getCanonicalName() + " must be set");
      }
      return new BankNameListComponentImpl(this);
    }

    @Override
    public BankNameListComponentImpl.Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public BankNameListComponentImpl.Builder module(BankListView module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Queries AppComponent on every get() without caching; a null result raises NullPointerException
   * with the given message. Each nested provider below follows the same rule for its own
   * AppComponent accessor.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
