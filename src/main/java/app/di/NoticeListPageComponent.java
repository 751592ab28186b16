/*
 * Puts a NoticeListPagePresenter into a NoticeListPageFragment through Dagger providers. A caller
 * sets an AppComponent and a NoticeListView on the builder, and build checks both before the
 * private constructor links the providers. Injection goes through the base fragment injector
 * rather than the activity one. The model and presenter are DoubleCheck-cached, and the view is
 * the exact object given to the builder. One component instance therefore passes the same
 * presenter to every fragment it injects.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.NoticeListPageModel;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPagePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.NoticeListPageFragment;

import app.di2.NoticeListPageModelFactory;
import app.mvp.contract.NoticeListView;
import app.presenter.factory.NoticeListPagePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeListPageComponent implements NoticeListPageFragmentComponent {
  /**
   * Cached model built from the repository manager, Gson and application providers.
   */
  private Provider<NoticeListPageModel> noticeListPageModelProvider;

  /**
   * Returns the NoticeListView given to the builder on every get.
   */
  private Provider<NoticeListView> noticeListViewProvider;

  /**
   * Presenter is built on the first get and reused on every later get.
   */
  private Provider<NoticeListPagePresenter> noticeListPagePresenterProvider;

  /**
   * This and the other nested wrapper fields query the AppComponent each time get is called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  /**
   * imageLoaderProvider wraps appComponent.imageLoader() and appManagerProvider wraps appComponent.appManager().
   */
  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // Assigned before the model factory call because that call receives these field values and
    // would get null otherwise.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.noticeListPageModelProvider =
        DoubleCheck.provider(
            NoticeListPageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create throws on null, but build has already rejected a missing view.
    this.noticeListViewProvider = InstanceFactory.create(builder.noticeListView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created last since it needs the model, view and four app-level providers already assigned;
    // DoubleCheck keeps it lazy.
    this.noticeListPagePresenterProvider =
        DoubleCheck.provider(
            NoticeListPagePresenterFactory.create(
                noticeListPageModelProvider,
                noticeListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the fragment's presenter through the base fragment injector; the first call builds the
   * model and presenter.
   */
  private NoticeListPageFragment injectNoticeListPageFragment(NoticeListPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(
        instance, noticeListPagePresenterProvider.get());
    return instance;
  }

  /**
   * Private, reachable only via Builder.build after validation.
   */
  private NoticeListPageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Exposes the builder only through its interface, so callers use setModule, setAppComponent and
   * build.
   */
  public static NoticeListPageFragmentComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void inject(NoticeListPageFragment noticeListPageFragment) {
    injectNoticeListPageFragment(noticeListPageFragment);
  }

  /**
   * Private implementation of the builder interface; the setters reject null at once and return
   * this.
   */
  private static final class Builder implements NoticeListPageFragmentComponentBuilder {
    private NoticeListView noticeListView;

    private AppComponent appComponent;

    @Override
    public NoticeListPageFragmentComponent build() {
      // AppComponent is checked first, so with both unset the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (noticeListView == null) {
        throw new IllegalStateException(NoticeListView.class.getCanonicalName() + " must be set");
      }
      // Each build creates a fresh component with its own cached model and presenter.
      return new NoticeListPageComponent(this);
    }

    @Override
    public Builder setModule(NoticeListView noticeListView) {
      this.noticeListView = Preconditions.checkNotNull(noticeListView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the Application from the AppComponent per get; a null throws NullPointerException with
   * the given message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to the model factory; a null only fails on first model
   * creation.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler to the presenter factory, null-checked per get.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory, null-checked per get.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
