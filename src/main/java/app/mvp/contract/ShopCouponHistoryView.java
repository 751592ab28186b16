package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 优惠券记录页
 */
public interface ShopCouponHistoryView extends IView {
}
