package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.mvp.contract.PartnerSearchModel;
import app.mvp.contract.SearchResultView;

import javax.inject.Provider;

import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class PersonSearchPresenterFactory implements Factory<PersonSearchPresenter> {
  /**
   * Supplies the constructor's first argument; none of the providers is read before get.
   */
  private final Provider<PartnerSearchModel> modelProvider;

  private final Provider<SearchResultView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; no dependency is resolved when the factory is made.
   */
  public PersonSearchPresenterFactory(Provider<PartnerSearchModel> modelProvider,
      Provider<SearchResultView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonSearchPresenter get() {
    // Each call returns a new presenter after querying all six providers again; sharing across
    // calls is up to the providers.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PersonSearchPresenter provideInstance(Provider<PartnerSearchModel> modelProvider,
      Provider<SearchResultView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor gets the model, then the view; the members set below are still unset while
    // it runs.
    PersonSearchPresenter instance =
        new PersonSearchPresenter(modelProvider.get(), dataSourceProvider.get());
    // The error handler goes in through injectRxErrorHandler, followed by application, image
    // loader and AppManager. If a provider throws, no instance is returned.
    PersonSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PersonSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same six providers in order.
   */
  public static PersonSearchPresenterFactory create(Provider<PartnerSearchModel> modelProvider,
      Provider<SearchResultView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PersonSearchPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
