/*
 * View callbacks for showing one AddressInfoBean and for closing the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;

public interface AddressView extends IView {


    void showAddress(AddressInfoBean data);

    void closePage();
}
