/*
 * View callback that receives a single TakeMoneyDetailBean for display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyDetailBean;

public interface TakeMoneyDetailView extends IView {


    void showTakeMoneyDetail(TakeMoneyDetailBean data);
}
