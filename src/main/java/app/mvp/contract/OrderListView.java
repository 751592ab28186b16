/*
 * View callbacks that show an OrderListBean list or remove one entry by int position.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.OrderListBean;

import java.util.List;

public interface OrderListView extends IView {

    void removePosition(int position);
    void showOrderList(List<OrderListBean> order);
}
