/*
 * View callbacks for a PaySplitInfoListBean list, an empty state, an order number String, and a
 * WxPayInfoBean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PaySplitInfoListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;

import java.util.List;

public interface PaySplitView extends IView {

    void showPaySplitEmpty();

    void showPaySplitList(List<PaySplitInfoListBean> list);

    void showPaySplitOrderNo(String orderNo);

    void showPaySplitWxPay(WxPayInfoBean orderNo);
}
