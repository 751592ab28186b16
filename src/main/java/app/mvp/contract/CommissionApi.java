/*
 * Model contract for a trade list query filtered by nick id, integer start and end times,
 * commission rule, settlement time strings and page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface CommissionApi extends IModel {

    Observable<BaseJson> getRealTimeTradeList(int nickId, int startTime, int endTime, int commissionRuleId, String settStartTime, String settEndTime, int page);

}
