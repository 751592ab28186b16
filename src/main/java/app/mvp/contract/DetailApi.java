/*
 * Model contract with two fetches: one keyed by order id, and one by machine id and page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface DetailApi extends IModel {
    Observable<BaseJson> fetchDetail(int orderId);
    Observable<BaseJson> fetchDetailPage(int machineId, int page);
}
