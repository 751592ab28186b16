/*
 * View callbacks for an order detail page, with separate success, error and empty outcomes.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.OrderDetailBean;

/**
 * 订单详情视图
 */
public interface OrderDetailView extends IView {
    void showOrderDetail(OrderDetailBean infoBean);

    void showOrderError();

    void showOrderEmpty();
}
