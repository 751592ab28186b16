/*
 * View callback that receives the list of RankBean entries to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.RankBean;

import java.util.List;

// 排行榜视图
public interface RankView extends IView {
    void showRankList(List<RankBean> rankBeans);
}
