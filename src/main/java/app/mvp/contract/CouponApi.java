/*
 * Model contract for coupons: a paged coupon query, plus claim and use calls.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface CouponApi extends IModel {

    // 查询商品优惠券
    Observable<BaseJson> fetchCoupons(Integer page, Integer pageSize);

    // 领取优惠券
    Observable<BaseJson> claimCoupon(Integer couponId, Integer shouldPay, int couponTypeId, String result);

    /**
     * Takes the same parameter list as claimCoupon: coupon id, amount to pay, coupon type id and a
     * result string.
     */
    Observable<BaseJson> useCoupon(Integer couponId, Integer shouldPay, int couponTypeId, String result);
}
