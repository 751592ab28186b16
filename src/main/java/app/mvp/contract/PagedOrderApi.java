/*
 * Model contract with one paged order query. Its time bounds are int values, and machine names
 * arrive as a single String.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PagedOrderApi extends IModel {

    Observable<BaseJson> fetchPagedOrders(int reconciliateId, int deviationSort, String machineNames, int pageNo, int pageSize,
                                          int startTime, int endTime, int canteenId, int mealCount);

}
