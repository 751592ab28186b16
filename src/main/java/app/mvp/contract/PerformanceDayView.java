/*
 * View contract that takes the same PerformanceDayBean list type as the panel view does.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PerformanceDayBean;

import java.util.List;

public interface PerformanceDayView extends IView {

    void showPerformanceDays(List<PerformanceDayBean> performanceDays);

}
