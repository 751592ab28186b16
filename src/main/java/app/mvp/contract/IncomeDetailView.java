/*
 * View callbacks for an income total as a double, plus separate IncomeDetailItemBean and
 * IncomeDetailBean lists.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailItemBean;

import java.util.List;

public interface IncomeDetailView extends IView {

    void showIncomeTotal(double income);


    void showIncomeItems(List<IncomeDetailItemBean> item);


    void showIncomeDetails(List<IncomeDetailBean> item);
}
