/*
 * View callbacks that receive a BankListBean list and a close request with no arguments.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BankListBean;

import java.util.List;

public interface BankListView2 extends IView {

    void showBankList(List<BankListBean> data);

    void close();
}
