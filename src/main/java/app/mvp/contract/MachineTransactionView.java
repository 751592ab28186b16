/*
 * View contract whose only callback, showTransactionCounts, takes a single MachineTransactionBean.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.MachineTransactionBean;
import com.jess.arms.mvp.IView;

public interface MachineTransactionView extends IView {

    void showTransactionCounts(MachineTransactionBean machineTransactionBean);
}
