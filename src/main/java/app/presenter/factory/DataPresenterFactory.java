/*
 * Builds DataPresenter objects from two providers, a CouponApi and a PartnerDetailView, whose
 * values go straight to the presenter's constructor. Unlike the other factories shown, this one
 * sets no error handler, application, image loader or AppManager.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;

import com.evmelia.partner.tool.mvp.presenter.DataPresenter;

import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<DataPresenter> {
  private final Provider<CouponApi> modelProvider;
  private final Provider<PartnerDetailView> dataSourceProvider;

  public DataPresenterFactory(Provider<CouponApi> modelProvider,
      Provider<PartnerDetailView> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Like create, only the two constructor arguments are set; the component fills the rest.
   */
  @Override
  public DataPresenter get() {
    return create(modelProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static builder that takes already resolved values rather than providers, so it can be called
   * without a factory.
   */
  public static DataPresenter create(CouponApi model, PartnerDetailView dataSource) {
    return new DataPresenter(model, dataSource);
  }
}
