/*
 * View callbacks for a partner detail page. The detail bean arrives together with its expand data
 * bean, while the person chart list and the money chart list each come through a separate method.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;

import java.util.List;

public interface PartnerDetailView extends IView {
    void showPartnerDetail(PartnerDetailBean bean, PartnerDetailExpandDataBean expandDataBean);

    void showPartnerPersonChart(List<PersonChartBean> bean);
    void showPartnerMoneyChart(List<MoneyChartBean> moneyChartList);
}
