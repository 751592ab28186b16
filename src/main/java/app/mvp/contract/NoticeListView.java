/*
 * View callbacks for a notice list: showing the list, opening a detail by id, and marking a notice
 * read by id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeListView extends IView {
    void showNoticeDetail(int id);

    void showNoticeList(List<NoticeBean> noticeBeans);

    void read(int id);
}
