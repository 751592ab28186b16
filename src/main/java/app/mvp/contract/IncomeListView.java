/*
 * View callbacks for a month given as a String and a list of IncomeListBean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.IncomeListBean;

import java.util.List;

public interface IncomeListView extends IView {


    void showIncomeMonth(String month);


    void showIncomeList(List<IncomeListBean>  data);

}
