package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import app.mvp.contract.PartnerSearchModel;
import app.mvp.contract.SearchResultView;

import b8.a_2;

import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter;
import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds PersonSearchPresenter from six sources held in final fields. There is no other state, so
 * one factory can be reused freely.
 */
public final class PersonSearchPresenterFactory implements b_2<PersonSearchPresenter> {
  private final a_2<PartnerSearchModel> modelProvider;

  private final a_2<SearchResultView> dataSourceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> imageLoaderProvider;

  /**
   * Stores the sources without calling them. A null source therefore only fails once get()
   * dereferences it with a NullPointerException.
   */
  public PersonSearchPresenterFactory(a_2<PartnerSearchModel> modelProvider,
      a_2<SearchResultView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PersonSearchPresenter get() {
    // Each call creates a new presenter and pulls new values from all six sources. Nothing is
    // remembered between calls.
    return provideInstance(modelProvider, dataSourceProvider, rxErrorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static PersonSearchPresenter provideInstance(a_2<PartnerSearchModel> modelProvider,
      a_2<SearchResultView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    // The model is fetched first because Java evaluates arguments left to right. The four later
    // values are assigned only after the constructor has finished.
    PersonSearchPresenter instance =
        new PersonSearchPresenter(modelProvider.get(), dataSourceProvider.get());
    PersonSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PersonSearchPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    PersonSearchPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static PersonSearchPresenterFactory create(a_2<PartnerSearchModel> modelProvider,
      a_2<SearchResultView> dataSourceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
    return new PersonSearchPresenterFactory(modelProvider, dataSourceProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
