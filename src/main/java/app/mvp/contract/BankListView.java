/*
 * View callbacks that receive two lists, bank names and branch entries, each through its own
 * method.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;

import java.util.List;

public interface BankListView extends IView {
    void showBankNames(List<BankNameListBean> list);

    void showBranchList(List<KBDBranchBean> bean);
}
