/*
 * View callback that receives one ProfitsDetailMonthBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailMonthBean;

public interface ProfitMonthView extends IView {
    void showProfitMonth(ProfitsDetailMonthBean bean);
}
