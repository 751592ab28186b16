/*
 * View callbacks for a min and max amount as doubles and a TransactionAmountBean list.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;

import java.util.List;

public interface TransactionAmountView extends IView {


    void showTransactionAmount(double min,double max);

    void showTransactionList(List<TransactionAmountBean> data);
}
