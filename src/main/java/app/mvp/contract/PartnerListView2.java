/*
 * View contract that shows a partner list and updates one row's score and grade id, selected by
 * position.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PartnerListBean;

import java.util.List;

public interface PartnerListView2 extends IView {

    void showPartnerList(List<PartnerListBean> partnerListBeanList);

    void updatePartnerScore(int position, double score, int partnerGradeId);

}
