/*
 * View callbacks for person and money chart lists and for a partner detail.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;

import java.util.List;

public interface ChartView extends IView {

    void showPersonChart(List<PersonChartBean> data);


    void showMoneyChart(List<MoneyChartBean> money);

    /**
     * The detail bean and its PartnerDetailExpandDataBean come together in one call, so both
     * arrive at once.
     */
    void showPartnerDetail(PartnerDetailBean partnerDetailBean, PartnerDetailExpandDataBean expandData);
}
