/*
 * View callback that receives a single BonusDetailBean for display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BonusDetailBean;

public interface BonusDetailView extends IView {

    void showBonusDetail(BonusDetailBean bonus);
}
