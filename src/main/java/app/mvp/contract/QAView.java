/*
 * View callback that receives a QABean list together with the course id string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.QABean;

import java.util.List;

public interface QAView extends IView {
    void showQAList(List<QABean> bean, String coursesId);
}
