/*
 * Injects a ShopCouponOrderPresenter into a ShopCouponOrderActivity. The private Builder, reached
 * through builder(), needs both an AppComponent and a ShopCouponView before build() will create
 * the component. The constructor then runs initialize(), which wires AppComponent lookups into a
 * DoubleCheck-cached ShopCouponOrderModel. That model, the view and further services go into a
 * DoubleCheck-cached presenter. Because of that caching, one component gives every inject() call
 * the same presenter, created lazily on the first call.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.di2.ShopCouponOrderModelFactory;
import app.mvp.contract.ShopCouponView;
import app.presenter.factory.ShopCouponOrderPresenterFactory;
import com.jess.arms.integration.AppManager;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.ShopCouponOrderModel;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponOrderPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerShopCouponOrderComponent implements ShopCouponOrderComponent {
  private RepositoryManagerProvider repository;

  private GsonProvider gson;

  private ApplicationProvider application;

  /**
   * DoubleCheck makes this a lazy per-component singleton: the factory runs once, on the first
   * get().
   */
  private Provider<ShopCouponOrderModel> model;

  /**
   * Fixed provider returning the ShopCouponView supplied to the Builder.
   */
  private Provider<ShopCouponView> view;

  private RxErrorHandlerProvider errorHandler;

  private AppManagerProvider appManager;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Also per-component: repeated get() calls return the first presenter built.
   */
  private Provider<ShopCouponOrderPresenter> presenter;

  /**
   * Assignment order follows dependencies because every create() captures the current provider
   * references. A provider assigned after the factory that needs it would arrive as null.
   */
  private void initialize(final Builder builder) {

    this.repository = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(
        ShopCouponOrderModelFactory.create(repository, gson, application));

    // builder.view cannot be null here, as build() throws first.
    this.view = InstanceFactory.create(builder.view);

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the factory's parameter order. appManager carries the AppManager and
    // imageLoaderProvider the ImageLoader, and swapping them would mismatch types.
    this.presenter = DoubleCheck.provider(
        ShopCouponOrderPresenterFactory.create(model, view, errorHandler, application, appManager, imageLoaderProvider));
  }

  /**
   * Fetching the presenter here is what triggers its creation the first time, through its factory.
   */
  private ShopCouponOrderActivity injectActivity(ShopCouponOrderActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Only builder().build() reaches this constructor, after both inputs are checked.
   */
  private DaggerShopCouponOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static ShopCouponOrderComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShopCouponOrderActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements ShopCouponOrderComponent.Builder {
    private AppComponent appComponent;

    private ShopCouponView view;

    private Builder() {}

    @Override
    public ShopCouponOrderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(ShopCouponView.class.getCanonicalName() + " must be set");
      }

      return new DaggerShopCouponOrderComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShopCouponView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This provider and the five after it keep the AppComponent and query it on every get(), with no
   * caching. A null answer becomes a NullPointerException with a fixed message.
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

  /**
   * Passed to both the model factory and the presenter factory.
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
