/*
 * View contract for an order commit screen. Its callbacks receive order info, cart-based order
 * info, a price calculation, an order id after commit, a delivery mode, a selected coupon id and
 * an error message.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopOrderCalculateBean;

public interface CommitOrderView extends IView {

    void showOrderInfo(CommitOrderGetInfoBean orderGetInfoBean);

    void showCartOrderInfo(CommitOrderCartGetInfoBean commitOrderCartGetInfoBean);

    void showOrderCalculation(ShopOrderCalculateBean shopOrderCalculateBean);

    void showCommitResult(int orderId);

    void showDeliveryMode(int deliveryMode);

    void showCouponSelected(int backId);

    void showOrderError(String msg);
}
