/*
 * View contract: showReceiveInfo takes the info bean, and onTransferSuccess receives a returned
 * info string.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.MachineReceiveInfoBean;
import com.jess.arms.mvp.IView;

public interface MachineReceiveView extends IView {

    void showReceiveInfo(MachineReceiveInfoBean machineReceiveInfoBean);

    void onTransferSuccess(String rtnInfo);
}
