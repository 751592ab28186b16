/*
 * View contract with one callback that receives a list of PerformanceDayBean entries.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PerformanceDayBean;

import java.util.List;

public interface PerformanceDayPanelView extends IView {

    void showPerformanceDayPanel(List<PerformanceDayBean> performanceDayBeanList);

}
