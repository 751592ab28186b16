/*
 * View callback that receives one UpdateInfoBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

public interface UpdateInfoView extends IView {
    void showUpdateInfo(UpdateInfoBean bean);
}
