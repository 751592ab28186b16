/*
 * Provides a NoticeListActivity with a NoticeListPresenter assembled from a NoticeListModule and
 * an AppComponent. initialize() first builds a DoubleCheck-cached NoticeListModel from
 * AppComponent services. It then builds a MerchantHomeModel via NoticeListFactory from the module
 * and that model, and a NoticeRedView via NoticeListViewFactory from the module. These two, plus
 * the error handler, Application, AppManager and ImageLoader, feed the presenter factory. Unlike
 * the other components here, this Builder is a public class with its own setters rather than an
 * implementation of a component Builder interface. inject() fetches the cached presenter and sets
 * it on the activity.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.NoticeListModelFactory;
import app.mvp.contract.MerchantHomeModel;
import app.mvp.contract.NoticeRedView;
import app.presenter.factory.NoticeListPresenterFactory;
import app.provider.NoticeListFactory;
import app.provider.NoticeListModule;
import app.provider.NoticeListViewFactory;
import com.jess.arms.integration.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.NoticeListModel;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.NoticeListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNoticeListComponent implements NoticeListComponent {
  private RepositoryManagerProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  private Provider<NoticeListModel> model;

  /**
   * Cached by DoubleCheck, so NoticeListFactory's result is produced at most once per component.
   */
  private Provider<MerchantHomeModel> merchantHome;

  /**
   * Also cached per component; it is produced from the module alone, independent of model.
   */
  private Provider<NoticeRedView> noticeRed;

  private RxErrorHandlerProvider errorHandler;

  private AppManagerProvider appManager;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<NoticeListPresenter> presenter;

  /**
   * Order is required: merchantHome needs model, and the presenter needs merchantHome and
   * noticeRed. Each create() keeps the references passed to it, so assigning a field after its
   * consumer would hand that consumer null.
   */
  private void initialize(final Builder builder) {

    this.repository = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(
        NoticeListModelFactory.create(repository, gson, application));

    // builder.module is non-null here, because build() throws before reaching the constructor when
    // it is missing.
    this.merchantHome = DoubleCheck.provider(
        NoticeListFactory.create(builder.module, model));

    this.noticeRed = DoubleCheck.provider(
        NoticeListViewFactory.create(builder.module));

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter gets merchantHome and noticeRed rather than model directly, in
    // NoticeListPresenterFactory.create's parameter order. appManager supplies the AppManager
    // here.
    this.presenter = DoubleCheck.provider(
        NoticeListPresenterFactory.create(merchantHome, noticeRed, errorHandler, application, appManager, imageLoaderProvider));
  }

  /**
   * The first presenter.get() builds the presenter, drawing on the merchantHome, noticeRed and
   * model chain as its factory requests. Later calls reuse it.
   */
  private NoticeListActivity injectActivity(NoticeListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private DaggerNoticeListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, which is public so callers can reach module() and
   * appComponent().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NoticeListActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private NoticeListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent; with both missing, the IllegalStateException names
     * NoticeListModule.
     */
    public NoticeListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerNoticeListComponent(this);
    }

    /**
     * A null argument throws NullPointerException here instead of waiting for build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(NoticeListModule noticeListModule) {
      // Stores what Preconditions.checkNotNull returns for the module. build() then checks that field.
      this.module = Preconditions.checkNotNull(noticeListModule);
      return this;
    }
  }

  /**
   * Each AppComponent-backed provider below calls the matching accessor on every get(), caching
   * nothing. It throws NullPointerException with the fixed message if the accessor returns null.
   */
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

  /**
   * Feeds only the model factory, not the presenter.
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
}
