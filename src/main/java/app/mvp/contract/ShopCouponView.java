/*
 * View callback that receives the list of ShopCouponBean entries to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;

import java.util.List;

public interface ShopCouponView extends IView {
    void showShopCoupons(List<ShopCouponBean> coupons);
}
