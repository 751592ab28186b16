/*
 * View callbacks that receive either the list of trade beans or a message string to show.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

public interface RealTimeTradeView extends IView {

    void showRealTimeTrades(List<RealTimeTradeListBean> resultBeanList);

    void showRealTimeMessage(String msg);
}
