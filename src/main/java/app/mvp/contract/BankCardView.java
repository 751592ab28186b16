/*
 * View callback that receives one MyBankBean to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;

public interface BankCardView extends IView {

    void showMyBank(MyBankBean myBankBean);
}
