/*
 * Model contract for a paged, keyword-searchable transaction list and for cancelling an order by
 * its id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderApi2 extends IModel {

    Observable<BaseJson> fetchTransactionList(int pageStatus, int shopId, int page, int size, String searchKeyword);
    Observable<BaseJson> cancel(int orderId);

}
