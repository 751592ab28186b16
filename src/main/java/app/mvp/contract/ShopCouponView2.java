/*
 * View contract that receives the coupon list, then product lists that showCouponProducts ties to
 * a parent position.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public interface ShopCouponView2 extends IView {

    void showCoupons(List<ShopCouponBean> couponBeanList);

    void showCouponProducts(int positionParent, List<ShopCouponProductBean> couponProductBeanList);

}
