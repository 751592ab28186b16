/*
 * Model contract for a summary by groupBy, year, a months string and type, or by year and period.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface SummaryApi extends IModel {
    Observable<BaseJson> fetchSummary(int groupBy, int year, String months, String type);
    Observable<BaseJson> fetchSummaryByPeriod(int year, int period);
}
