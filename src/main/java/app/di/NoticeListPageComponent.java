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

/**
 * Wires a NoticeListPageFragment's presenter from the app component and a NoticeListView passed to
 * the builder.
 */
public final class NoticeListPageComponent implements app.di.NoticeListPageComponentInterface {
  private b8.a_2<NoticeListPageModel> noticeListPageModelProvider;

  private b8.a_2<NoticeListView> noticeListViewProvider;

  private b8.a_2<NoticeListPagePresenter> noticeListPagePresenterProvider;

  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * appManagerProvider wraps appComponent.f() and imageLoaderProvider wraps appComponent.a(), so
   * go by those calls, not the field names.
   */
  private ChangePhoneProvider appManagerProvider;

  private ClockProvider imageLoaderProvider;

  // Builds the model and presenter providers from the app component and the given view.
  private void initialize(final Builder builder) {
    // Every provider must be assigned before the create call that takes it. Fields are null until
    // then, so reordering these lines passes null into the factories.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.noticeListPageModelProvider =
        a8.a_2.b(
            NoticeListPageModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The view comes straight from the builder, and build() has already rejected a null one.
    this.noticeListViewProvider = a8.c_2.a(builder.noticeListView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ChangePhoneProvider(builder.appComponent);
    this.imageLoaderProvider = new ClockProvider(builder.appComponent);
    // Unlike the login component, the presenter takes the model provider directly, with no
    // module-built contract in between.
    this.noticeListPagePresenterProvider =
        a8.a_2.b(
            NoticeListPagePresenterFactory.create(
                noticeListPageModelProvider,
                noticeListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is fetched on each inject call. inject ignores the returned instance.
   */
  private NoticeListPageFragment injectNoticeListPageFragment(NoticeListPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(
        instance, noticeListPagePresenterProvider.get());
    return instance;
  }

  private NoticeListPageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as the interface, so callers reach only setModule,
   * setAppComponent and build.
   */
  public static NoticeListPageFragmentComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void inject(NoticeListPageFragment noticeListPageFragment) {
    injectNoticeListPageFragment(noticeListPageFragment);
  }

  private static final class Builder implements NoticeListPageFragmentComponentBuilder {
    private NoticeListView noticeListView;

    private o3.a_2 appComponent;

    @Override
    public NoticeListPageComponentInterface build() {
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      if (noticeListView == null) {
        throw new IllegalStateException(NoticeListView.class.getCanonicalName() + " must be set");
      }
      return new NoticeListPageComponent(this);
    }

    /**
     * A repeated call replaces the earlier view. Returns this so calls can chain.
     */
    @Override
    public Builder setModule(NoticeListView noticeListView) {
      this.noticeListView = a8.d_2.a(noticeListView);
      return this;
    }

    @Override
    public Builder setAppComponent(o3.a_2 appComponent) {
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePhoneProvider implements b8.a_2<r3.c_2> {
    private final o3.a_2 appComponent;

    ChangePhoneProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return a8.d_2.b(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClockProvider implements b8.a_2<u3.d_2> {
    private final o3.a_2 appComponent;

    ClockProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return a8.d_2.b(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements b8.a_2<u3.i_2> {
    private final o3.a_2 appComponent;

    ConfigProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return a8.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final o3.a_2 appComponent;

    ErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
