/*
 * Model contract for one paged list query filtered by shop, dates, meal time, shop type and meal
 * number id, returning BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface FilteredListApi extends IModel {

    Observable<BaseJson> fetchFilteredList(int shopId, String appointmentStartDate, Integer appointmentEndDate,
                                           String mealTime, String shopType, int pageNo, int pageSize, int mealNumId);

}
