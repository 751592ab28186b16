/*
 * Model contract fetching daily profit for a profit rule id and a point rule id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfitDayModel extends IModel {
    Observable<BaseJson> fetchProfitByDay(int proFitRuleId, int proFitPointRuleId);
}
