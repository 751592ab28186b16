/*
 * View contract whose single callback receives the detail rows as a list of
 * MachineDeliverRecyleRecordDetailListBean.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface MachineDeliverRecordDetailView extends IView {

    void showDeliverRecords(List<MachineDeliverRecyleRecordDetailListBean> machineList);
}
