/*
 * View contract that shows transaction merchants, then receives product lists, each paired with
 * the list position it belongs to.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

public interface TransactionView extends IView {

    void showTransactionMerchants(List<TransactionMerchantBean> merchantsBeanList);

    void showMerchantProducts(int position, List<TransactionMerchantProductBean> merchantProductBeanList);

}
