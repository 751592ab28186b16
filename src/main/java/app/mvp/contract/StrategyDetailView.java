/*
 * View callback that receives one StrategyDetailBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.StrategyDetailBean;

public interface StrategyDetailView extends IView {
    void showStrategyDetail(StrategyDetailBean bean);
}
