/*
 * View callback that receives a list of SaveMoneyListBean items in one call.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

public interface SaveMoneyView extends IView {

    void showSaveMoneyList(List<SaveMoneyListBean> data);
}
