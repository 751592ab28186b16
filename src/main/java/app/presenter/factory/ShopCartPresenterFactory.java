/*
 * Hands out ShopCartPresenter objects built from six providers. The constructor and create only
 * record the providers. get() forwards them to the static createPresenter, which asks each
 * provider for a value on every call. The address model and cart view values go into the
 * presenter's constructor. The other four values are applied through
 * ShopCartPresenter_MembersInjector before the presenter is returned.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.presenter.ShopCartPresenter;
import com.evmelia.partner.tool.mvp.presenter.ShopCartPresenter_MembersInjector;
import app.mvp.contract.AddressModel;
import app.mvp.contract.ShopCartView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Factory for ShopCartPresenter. AddressModel and ShopCartView are constructor arguments; the
 * error handler, Application, ImageLoader and AppManager are set afterwards.
 */
public final class ShopCartPresenterFactory implements Factory<ShopCartPresenter> {
  /**
   * Kept as a provider, so each presenter gets whatever AddressModel the provider returns at build
   * time.
   */
  private final Provider<AddressModel> modelProvider;

  private final Provider<ShopCartView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopCartPresenterFactory(Provider<AddressModel> modelProvider,
      Provider<ShopCartView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignments only; a null provider is accepted here and fails only when get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShopCartPresenter get() {
    // Builds a new presenter on every call; two calls give two presenters.
    return createPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ShopCartPresenter createPresenter(Provider<AddressModel> modelProvider,
      Provider<ShopCartView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is read first and the view second, following Java's left-to-right argument
    // evaluation.
    ShopCartPresenter instance = new ShopCartPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already returned by this point, so it cannot rely on the error handler,
    // Application, ImageLoader or AppManager being set.
    ShopCartPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopCartPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ShopCartPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopCartPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Only a presenter with all four members set is returned; a failing provider stops the build
    // first.
    return instance;
  }

  /**
   * Same result as the constructor, with the arguments passed in the same order.
   */
  public static ShopCartPresenterFactory create(Provider<AddressModel> modelProvider,
      Provider<ShopCartView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopCartPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
