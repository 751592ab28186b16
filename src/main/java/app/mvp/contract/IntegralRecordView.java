/*
 * View contract that receives the integral record rows as a list and, through a separate callback,
 * a single summary bean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListExtBean;

import java.util.List;

public interface IntegralRecordView extends IView {

    void showIntegralRecords(List<IntegralRecordListBean> integralRecordListBeanList);

    void showIntegralSummary(IntegralRecordListExtBean app);

}
