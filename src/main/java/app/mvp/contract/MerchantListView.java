/*
 * View contract that shows a merchant list or reports a failure with an int code and a message.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MerchantListBean;

import java.util.List;

public interface MerchantListView extends IView {

    void showMerchantList(List<MerchantListBean> merchantListBeanList);

    void showMerchantError(int code, String msg);

}
