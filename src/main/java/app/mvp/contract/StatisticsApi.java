/*
 * Model contract for statistics filtered by order status and store, with int date bounds.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatisticsApi extends IModel {

    Observable<BaseJson> fetchStatistics(int orderStatus, int storeId, int startDate, int endDate);

}
