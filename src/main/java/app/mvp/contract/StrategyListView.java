/*
 * View callback that receives the list of StrategyListBean entries to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.StrategyListBean;

import java.util.List;

public interface StrategyListView extends IView {
    void showStrategyList(List<StrategyListBean> strategys);
}
