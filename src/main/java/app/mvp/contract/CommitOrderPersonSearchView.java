/*
 * View contract with one callback that receives the list of person search results to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderPersonSearchBean;

import java.util.List;

public interface CommitOrderPersonSearchView extends IView {
    void showPersonSearchResults(List<CommitOrderPersonSearchBean> commitOrderPersonSearchBeanList);
}
