package app.presenter.factory;

import a8.b_2;

import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;

import com.evmelia.partner.tool.mvp.presenter.DataPresenter;

public final class DataPresenterFactory implements b_2<DataPresenter> {
  /**
   * Returns a new presenter on every call. Only the two constructor arguments are set.
   */
  public static DataPresenter create(CouponApi model, PartnerDetailView dataSource) {
    return new DataPresenter(model, dataSource);
  }
}
