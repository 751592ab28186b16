/*
 * Model contract for a paged record query by partner and name, with String time bounds and a sort
 * string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface QueryApi extends IModel {

    Observable<BaseJson> fetchRecords(int partnerId, String name, int pageNo, int pageSize, String startTime, String endTime, String orderBySort);

}
