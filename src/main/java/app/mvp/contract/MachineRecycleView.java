/*
 * View callbacks for machine delivery and recycle records: a count, a status value and the list of
 * record beans.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.util.List;

public interface MachineRecycleView extends IView {

    void showMachineCount(int count);

    void showMachineStatus(int status);

    void showMachineRecords(List<MachineDeliverRecycleRecordListBean> bean);
}
