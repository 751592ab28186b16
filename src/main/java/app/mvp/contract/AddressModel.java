/*
 * Declares six address model calls, each returning an Observable of BaseJson for the caller to
 * subscribe to.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddressModel extends IModel {

    Observable<BaseJson> queryAddressList(int page, int type);

    Observable<BaseJson> queryAddressDetail(int id, int type);

    Observable<BaseJson> queryAddressDefault();

    /**
     * Unlike the other address calls, saveAddress takes two ints, id and restock_id.
     */
    Observable<BaseJson> saveAddress(int id,int restock_id);

    Observable<BaseJson> deleteAddress(int id);

    Observable<BaseJson> setDefaultAddress(int id);
}
