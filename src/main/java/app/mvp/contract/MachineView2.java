/*
 * View contract that receives a machine list and, through a separate callback, a machine count as
 * an int.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import java.util.List;

public interface MachineView2 extends IView {

    void showMachineList(List<MachineBean> machineList);

    void showMachineCount(int machineCount);
}
