/*
 * View callbacks for a merchant chart screen: an empty state, a list of money chart points, init
 * data and a message string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MerchantInitBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;

import java.util.List;

public interface MerchantChartView extends IView {
    void showChartEmpty();

    void showChartData(List<MoneyChartBean> bean);

    void showChartInit(MerchantInitBean merchantInitBean);

    void showChartMessage(String message);
}
