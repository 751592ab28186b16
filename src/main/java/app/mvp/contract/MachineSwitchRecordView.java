/*
 * View contract that receives switch records as a list and their count as a separate int.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordBean;

import java.util.List;

public interface MachineSwitchRecordView extends IView {

    void showSwitchRecords(List<MachineSwitchRecordBean> machineSwitchRecordBeanList);
    void showSwitchCount(int count);
}
