/*
 * Declares one paged customer-list query taking page and size, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface CustomerModel extends IModel {

    Observable<BaseJson> queryCustomerList(int page, int size);

}
