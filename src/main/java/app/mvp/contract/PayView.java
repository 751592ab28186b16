/*
 * View callbacks for paying: an order number, an int status, a boolean result, two String error
 * paths, a PayListBean, a WxPayInfoBean, and an empty state.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PayListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;

public interface PayView extends IView {


    void showPayOrderNo(String statistics);

    void showPayStatus(int status);

    void showPayEmpty();

    void showPayResult(boolean status);

    void showPayError(String error);

    void showPayList(PayListBean list);

    void showWxPay(WxPayInfoBean list);

    void showPayPasswordError(String list);
}
