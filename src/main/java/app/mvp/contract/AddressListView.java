/*
 * View callbacks that either receive a list of AddressInfoBean items or signal no addresses.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;

import java.util.List;

public interface AddressListView extends IView {

    void showAddressList(List<AddressInfoBean> address);


    void showAddressEmpty();
}
