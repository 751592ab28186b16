/*
 * Model contract for orders: submitting with goods, shop, nick id, remark and amount, cancelling
 * by order id, and fetching detail by order id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderApi extends IModel {
    // 提交订单
    Observable<BaseJson> submitOrder(int goodsId, int shopId, int nickId, String remark, int remarkType, int amount);

    // 取消订单
    Observable<BaseJson> cancel(int orderId);

    Observable<BaseJson> fetchOrderDetail(int orderId);
}
