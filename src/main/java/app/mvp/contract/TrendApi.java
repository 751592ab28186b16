/*
 * Model contract for a trend by year and month, and for a parameterless trend summary.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface TrendApi extends IModel {
    Observable<BaseJson> fetchTrend(int year, int month);
    Observable<BaseJson> fetchTrendSummary();
}
