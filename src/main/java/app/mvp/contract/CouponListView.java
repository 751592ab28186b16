/*
 * View contract that receives the coupon list through one callback and product lists through
 * another.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public interface CouponListView extends IView {

    void showCouponList(List<ShopCouponBean> couponBeanList);

    /**
     * Takes an int alongside the product list, so products arrive separately from the coupon list
     * itself.
     */
    void showCouponListProducts(int i, List<ShopCouponProductBean> couponProductBeanList);
}
