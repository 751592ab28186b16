/*
 * View contract with one callback that takes a single DiscoverRankHomeBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

public interface DiscoverRankHomeView extends IView {

    void showDiscoverRankHome(DiscoverRankHomeBean app);
}
