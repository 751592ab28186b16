/*
 * View callback that receives a list of TakeMoneyListBean items in one call.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

public interface TakeMoneyListView extends IView {

    void showTakeMoneyList(List<TakeMoneyListBean> data);

}
