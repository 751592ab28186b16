/*
 * View callback for records as a list of TransactionAmountBean, the bean TransactionAmountView
 * also uses.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;

import java.util.List;

public interface TransactionListView extends IView {

    void showTransactionRecords(List<TransactionAmountBean> data);

}
