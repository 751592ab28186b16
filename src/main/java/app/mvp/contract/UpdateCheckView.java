/*
 * View callbacks that split an update into forced and optional cases, each given an
 * UpdateInfoBean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

public interface UpdateCheckView extends IView {
    void showForceUpdate(UpdateInfoBean bean);

    void showOptionalUpdate(UpdateInfoBean bean);
}
