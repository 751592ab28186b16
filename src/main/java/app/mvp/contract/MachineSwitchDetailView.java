/*
 * View contract with one callback that receives the list of machine switch record details.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordDetailBean;

import java.util.List;

public interface MachineSwitchDetailView extends IView {

    void showSwitchDetails(List<MachineSwitchRecordDetailBean> machineSwitchRecordDetailBeanList);
}
