/*
 * View contract with two search outcomes: a detail bean to show, or a no-argument not-found
 * callback.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.MachineSearchResultBean;
import com.jess.arms.mvp.IView;

public interface MachineSearchResultView extends IView {

    void showMachineDetail(MachineSearchResultBean machineDetailBean);

    void showMachineNotFound();
}
