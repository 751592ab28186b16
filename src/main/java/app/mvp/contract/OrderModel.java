/*
 * Declares order list, count, summary and detail queries; only the list takes arguments, with
 * startDate a nullable Integer unlike endDate.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderModel extends IModel {


    Observable<BaseJson> queryOrderList(int page, int size, int status, String orderId, Integer startDate, int dataType, int endDate);

    Observable<BaseJson> queryOrderCount();

    Observable<BaseJson> queryOrderSummary();


    Observable<BaseJson> queryOrderDetail();

}
