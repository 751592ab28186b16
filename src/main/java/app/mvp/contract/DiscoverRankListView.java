/*
 * View contract that takes a list of the bean type the rank home view receives singly.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

public interface DiscoverRankListView extends IView {

    void showDiscoverRankList(List<DiscoverRankHomeBean> app);
}
