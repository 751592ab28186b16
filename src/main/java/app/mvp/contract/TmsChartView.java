/*
 * View contract with eight display callbacks. Four take a single TMS bean for merchant, standards
 * merchant, machine and trade. The other four take lists of chart or per-day data beans.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.MoveEveryDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardsChartBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMachineBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSStandardsMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSTradeBean;

import java.util.List;

public interface TmsChartView extends IView {

    /**
     * This parameter and the next three end in List, yet each is a single bean. Only the last four
     * callbacks take a java.util.List.
     */
    void showTmsMerchant(TMSMerchantBean merchantBeanList);

    void showTmsStandardsMerchant(TMSStandardsMerchantBean tmsStandardsMerchantBeanList);

    void showTmsMachine(TMSMachineBean tmsMachineBeanList);

    void showTmsTrade(TMSTradeBean tmsTradeBeanList);

    void showPersonChart(List<PersonChartBean> personChartBeanList);

    void showStandardsChart(List<StandardsChartBean> standardsChartBeanList);

    void showMoveEveryData(List<MoveEveryDataBean> moveEveryDataBeanList);

    void showMoneyChart(List<MoneyChartBean> moneyChartBeanList);
}
