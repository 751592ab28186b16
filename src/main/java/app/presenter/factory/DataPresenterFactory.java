package app.presenter.factory;

import dagger.internal.Factory;

import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;

import com.evmelia.partner.tool.mvp.presenter.DataPresenter;

public final class DataPresenterFactory implements Factory<DataPresenter> {
  /**
   * Returns a new presenter on every call. Only the two constructor arguments are set.
   */
  public static DataPresenter create(CouponApi model, PartnerDetailView dataSource) {
    return new DataPresenter(model, dataSource);
  }
}
