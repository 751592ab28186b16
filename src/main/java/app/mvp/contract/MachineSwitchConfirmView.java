/*
 * View contract fed a confirmation order bean and an info bean through separate callbacks. Both
 * parameters are single beans, even though their names end in List.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchOrderBean;

public interface MachineSwitchConfirmView extends IView {

    void showConfirmOrder(ConfirmMachineSwitchOrderBean confirmMachineSwitchOrderBeanList);

    void showConfirmInfo(ConfirmMachineSwitchInfoBean confirmMachineSwitchInfoBeanList);

}
