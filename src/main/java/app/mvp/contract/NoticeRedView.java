/*
 * View callbacks for a notice red dot, given either a count or a NoticeRedBean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.NoticeRedBean;

public interface NoticeRedView extends IView {
    void showNoticeRedDot(int count);

    void showNoticeRed(NoticeRedBean bean);
}
