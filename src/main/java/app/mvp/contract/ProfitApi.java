/*
 * Model contract that returns a profit list filtered by type, start time, level and organization,
 * or a single entry by id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfitApi extends IModel {
    Observable<BaseJson> fetchProfitList(int profitType, String localStartTime, int level, int organizationId);
    Observable<BaseJson> fetchProfitDetail(int id);

}
