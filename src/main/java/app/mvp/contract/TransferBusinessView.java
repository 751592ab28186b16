/*
 * View contract that shows transfer business entries and has a separate no-argument onTransferDone
 * callback.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.TransferBusinessBean;

import java.util.List;

public interface TransferBusinessView extends IView {

    void showTransferBusinesses(List<TransferBusinessBean> linksmanBeanList);

    void onTransferDone();
}
