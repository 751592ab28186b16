/*
 * View callback that receives one ProfitsDetailDayBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailDayBean;

public interface ProfitDayView extends IView {
    void showProfitDay(ProfitsDetailDayBean bean);
}
